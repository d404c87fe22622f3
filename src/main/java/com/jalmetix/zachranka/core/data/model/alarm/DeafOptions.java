/*
 * Holds thirteen boolean flags, one for each DeafCondition that init checks, and serves as the
 * deafOptions of an Incident. A value is built either through create, with every flag given, or
 * through init, which starts from DEFAULT and sets each flag whose condition is in the given set.
 * Flags change only through withX methods that return a new value. typeAdapter supplies the Gson
 * adapter used for JSON.
 */
package com.jalmetix.zachranka.core.data.model.alarm;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import deaf.DeafCondition;

import java.util.HashSet;

@AutoValue
public abstract class DeafOptions {

    /**
     * All thirteen flags are false. init builds from this value, and Incident.getDefault stores it
     * as its starting deafOptions.
     */
    public static final DeafOptions DEFAULT = DeafOptions.create(
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false
    );
    /**
     * Each with call returns a copy with one flag set by set membership. For a set holding only
     * INJURY and LOST, the chain ends with injury and lost true and the other eleven false.
     * Conditions that match none of the thirteen checks are ignored, and an empty set yields a
     * value equal to DEFAULT.
     */
    public static DeafOptions init(HashSet<DeafCondition> deafConditions) {
        return DEFAULT
                .withInjury(deafConditions.contains(DeafCondition.INJURY))
                .withTrafficAccident(deafConditions.contains(DeafCondition.TRAFFIC_ACCIDENT))
                .withChestPain(deafConditions.contains(DeafCondition.CHEST_PAIN))
                .withHeavyBleeding(deafConditions.contains(DeafCondition.HEAVY_BLEEDING))
                .withAllergicReaction(deafConditions.contains(DeafCondition.ALLERGIC_REACTION))
                .withStuffiness(deafConditions.contains(DeafCondition.STUFFINESS))
                .withStomachAche(deafConditions.contains(DeafCondition.STOMACH_ACHE))
                .withUnconsciousness(deafConditions.contains(DeafCondition.UNCONSCIOUSNESS))
                .withHelpingSomeone(deafConditions.contains(DeafCondition.HELPING_SOMEONE))
                .withAvalanche(deafConditions.contains(DeafCondition.AVALANCHE))
                .withDeadlock(deafConditions.contains(DeafCondition.DEADLOCK))
                .withLost(deafConditions.contains(DeafCondition.LOST))
                .withMountainInjury(deafConditions.contains(DeafCondition.MOUNTAIN_INJURY));
    }

    /**
     * All thirteen parameters are plain booleans passed by position, so the call to
     * AutoValue_DeafOptions must keep exactly this order. Swapping two of them compiles silently
     * and flips the meaning of both flags.
     */
    public static DeafOptions create(
            boolean injury,
            boolean trafficAccident,
            boolean chestPain,
            boolean heavyBleeding,
            boolean allergicReaction,
            boolean stuffiness,
            boolean stomachAche,
            boolean unconsciousness,
            boolean helpingSomeone,
            boolean avalanche,
            boolean deadlock,
            boolean lost,
            boolean mountainInjury
    ) {
        return new AutoValue_DeafOptions(injury, trafficAccident, chestPain, heavyBleeding,
                allergicReaction, stuffiness, stomachAche, unconsciousness, helpingSomeone, avalanche,
                deadlock, lost, mountainInjury);
    }


    /**
     * The accessors return primitives, so a flag can never be null, unlike the Boolean fields of
     * Incident.
     */
    public abstract boolean injury();
    public abstract boolean trafficAccident();
    public abstract boolean chestPain();
    public abstract boolean heavyBleeding();
    public abstract boolean allergicReaction();
    public abstract boolean stuffiness();
    public abstract boolean stomachAche();
    public abstract boolean unconsciousness();
    public abstract boolean helpingSomeone();
    public abstract boolean avalanche();
    public abstract boolean deadlock();
    public abstract boolean lost();
    public abstract boolean mountainInjury();


    /**
     * Each method returns a copy with only that flag changed and leaves this value as it was. init
     * relies on this to chain thirteen calls starting from DEFAULT.
     */
    public abstract DeafOptions withInjury(boolean value);
    public abstract DeafOptions withTrafficAccident(boolean value);
    public abstract DeafOptions withChestPain(boolean value);
    public abstract DeafOptions withHeavyBleeding(boolean value);
    public abstract DeafOptions withAllergicReaction(boolean value);
    public abstract DeafOptions withStuffiness(boolean value);
    public abstract DeafOptions withStomachAche(boolean value);
    public abstract DeafOptions withUnconsciousness(boolean value);
    public abstract DeafOptions withHelpingSomeone(boolean value);
    public abstract DeafOptions withAvalanche(boolean value);
    public abstract DeafOptions withDeadlock(boolean value);
    public abstract DeafOptions withLost(boolean value);
    public abstract DeafOptions withMountainInjury(boolean value);



    /**
     * The return type is a raw TypeAdapter, so the compiler does not tie the returned adapter to
     * DeafOptions; the nested GsonTypeAdapter of $AutoValue_DeafOptions does the work.
     */
    public static TypeAdapter typeAdapter(Gson gson) {
        return new $AutoValue_DeafOptions.GsonTypeAdapter(gson);
    }

}
