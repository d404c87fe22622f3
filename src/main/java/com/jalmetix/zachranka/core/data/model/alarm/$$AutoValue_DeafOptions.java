/*
 * Holds an immutable set of thirteen boolean flags, each exposed through an accessor that
 * overrides one declared by DeafOptions. The constructor fixes every value once. toString, equals
 * and hashCode all walk the same thirteen fields in the same order, so equality and hashing depend
 * on every flag.
 */
package com.jalmetix.zachranka.core.data.model.alarm;

/**
 * Abstract and package-private, so instances exist only through a subclass such as
 * $AutoValue_DeafOptions, whose constructor forwards its arguments here unchanged.
 */
abstract class $$AutoValue_DeafOptions extends DeafOptions {

    /**
     * All flags are final primitives set only in the constructor, so they cannot be null and never
     * change, which is why the constructor needs no null checks.
     */
    private final boolean injury;
    private final boolean trafficAccident;
    private final boolean chestPain;
    private final boolean heavyBleeding;
    private final boolean allergicReaction;
    private final boolean stuffiness;
    private final boolean stomachAche;
    private final boolean unconsciousness;
    private final boolean helpingSomeone;
    private final boolean avalanche;
    private final boolean deadlock;
    private final boolean lost;
    private final boolean mountainInjury;

    /**
     * Parameters are positional and all of type boolean, so swapping two arguments at a call site
     * still compiles but silently stores flags in the wrong fields.
     */
    $$AutoValue_DeafOptions(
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
            boolean mountainInjury) {
        this.injury = injury;
        this.trafficAccident = trafficAccident;
        this.chestPain = chestPain;
        this.heavyBleeding = heavyBleeding;
        this.allergicReaction = allergicReaction;
        this.stuffiness = stuffiness;
        this.stomachAche = stomachAche;
        this.unconsciousness = unconsciousness;
        this.helpingSomeone = helpingSomeone;
        this.avalanche = avalanche;
        this.deadlock = deadlock;
        this.lost = lost;
        this.mountainInjury = mountainInjury;
    }

    @Override
    public boolean injury() {
        return injury;
    }

    @Override
    public boolean trafficAccident() {
        return trafficAccident;
    }

    @Override
    public boolean chestPain() {
        return chestPain;
    }

    @Override
    public boolean heavyBleeding() {
        return heavyBleeding;
    }

    @Override
    public boolean allergicReaction() {
        return allergicReaction;
    }

    @Override
    public boolean stuffiness() {
        return stuffiness;
    }

    @Override
    public boolean stomachAche() {
        return stomachAche;
    }

    @Override
    public boolean unconsciousness() {
        return unconsciousness;
    }

    @Override
    public boolean helpingSomeone() {
        return helpingSomeone;
    }

    @Override
    public boolean avalanche() {
        return avalanche;
    }

    @Override
    public boolean deadlock() {
        return deadlock;
    }

    @Override
    public boolean lost() {
        return lost;
    }

    @Override
    public boolean mountainInjury() {
        return mountainInjury;
    }

    @Override
    public String toString() {
        // Produces one line listing every flag by name, such as DeafOptions{injury=true,
        // trafficAccident=false, ...}, with the remaining flags following in declaration order.
        return "DeafOptions{"
                + "injury=" + injury + ", "
                + "trafficAccident=" + trafficAccident + ", "
                + "chestPain=" + chestPain + ", "
                + "heavyBleeding=" + heavyBleeding + ", "
                + "allergicReaction=" + allergicReaction + ", "
                + "stuffiness=" + stuffiness + ", "
                + "stomachAche=" + stomachAche + ", "
                + "unconsciousness=" + unconsciousness + ", "
                + "helpingSomeone=" + helpingSomeone + ", "
                + "avalanche=" + avalanche + ", "
                + "deadlock=" + deadlock + ", "
                + "lost=" + lost + ", "
                + "mountainInjury=" + mountainInjury
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any DeafOptions, not just this class, and reads the other side through its
        // accessors, so two implementations holding the same thirteen flags compare equal; a null
        // argument fails instanceof and falls through to false.
        if (o instanceof DeafOptions) {
            DeafOptions that = (DeafOptions) o;
            return (this.injury == that.injury())
                 && (this.trafficAccident == that.trafficAccident())
                 && (this.chestPain == that.chestPain())
                 && (this.heavyBleeding == that.heavyBleeding())
                 && (this.allergicReaction == that.allergicReaction())
                 && (this.stuffiness == that.stuffiness())
                 && (this.stomachAche == that.stomachAche())
                 && (this.unconsciousness == that.unconsciousness())
                 && (this.helpingSomeone == that.helpingSomeone())
                 && (this.avalanche == that.avalanche())
                 && (this.deadlock == that.deadlock())
                 && (this.lost == that.lost())
                 && (this.mountainInjury == that.mountainInjury());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each flag in declaration order, multiplies by 1000003 and XORs in
        // 1231 for true or 1237 for false; after the first flag the value is 1001100 when injury
        // is true and 1001110 when it is false. Overflow wraps silently as int arithmetic does in
        // Java, and reordering the steps would change every hash while still agreeing with equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= injury ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= trafficAccident ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= chestPain ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= heavyBleeding ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= allergicReaction ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= stuffiness ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= stomachAche ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= unconsciousness ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= helpingSomeone ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= avalanche ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= deadlock ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= lost ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= mountainInjury ? 1231 : 1237;
        return h$;
    }

}
