/*
 * Holds a person's medical flags and two free-text fields as an immutable value that changes only
 * by building copies through the with-methods. update maps a numeric code to one or two of those
 * with-methods, so a caller that has only a type number and a Boolean can produce the adjusted
 * copy. equals compares all nine fields through NullSafeEquals. typeAdapter exposes a Gson adapter
 * whose JSON names for several fields come from the SerializedName annotations.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import util.NullSafeEquals;

@AutoValue
public abstract class MedicalInfo {

    /**
     * Every flag false and both text fields empty, giving a baseline with nothing recorded rather
     * than nulls.
     */
    public static final MedicalInfo DEFAULT = MedicalInfo.create(false, false, false,false,false,false,false, "", "");

    /**
     * Parameter order is blind, deaf, diabetes, epilepsy, heartIssues, lungsIssues, speechIssues,
     * nextOfKin, other; with seven Booleans in a row, a misplaced argument still compiles.
     */
    public static MedicalInfo create(Boolean blind,
                                     Boolean deaf,
                                     Boolean diabetes,
                                     Boolean epilepsy,
                                     Boolean heartIssues,
                                     Boolean lungsIssues,
                                     Boolean speechIssues,
                                     String nextOfKin,
                                     String other
                                     ) {
        return new AutoValue_MedicalInfo(blind, deaf, diabetes, epilepsy, heartIssues, lungsIssues, speechIssues, nextOfKin, other);
    }

    public static TypeAdapter<MedicalInfo> typeAdapter(Gson gson) {
        return new AutoValue_MedicalInfo.GsonTypeAdapter(gson);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means only objects of exactly the same runtime class can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        MedicalInfo that = (MedicalInfo) o;
        // All nine fields are compared, in an order that differs from the declaration order but
        // covers the same set.
        return  NullSafeEquals.equal(blind(), that.blind())
                && NullSafeEquals.equal(diabetes(), that.diabetes())
                && NullSafeEquals.equal(deaf(), that.deaf())
                && NullSafeEquals.equal(heartIssues(), that.heartIssues())
                && NullSafeEquals.equal(lungsIssues(), that.lungsIssues())
                && NullSafeEquals.equal(speechIssues(), that.speechIssues())
                && NullSafeEquals.equal(epilepsy(), that.epilepsy())
                && NullSafeEquals.equal(nextOfKin(), that.nextOfKin())
                && NullSafeEquals.equal(other(), that.other());
    }

    /**
     * Codes 1 to 6 each select a field; any other code, including 0 or negatives, returns this
     * instance unchanged. value goes to the with-method as given, null included. The two text
     * fields are outside update and change only through withNextOfKin or withOther.
     */
    public MedicalInfo update(int type, Boolean value) {
        MedicalInfo result = this;
        switch (type) {
            case 1:
                result = withBlind(value);
                break;

            case 2:
                result = withDiabetes(value);
                break;

            case 3:
                result = withHeartIssues(value);
                break;

            case 4:
                result = withLungsIssues(value);
                break;

            case 5:
                // Code 5 sets two flags at once, speechIssues and then deaf on that copy, both to
                // value; update(5, true) on DEFAULT yields speechIssues() and deaf() true with the
                // rest still false.
                result = withSpeechIssues(value).withDeaf(value);
                break;

            case 6:
                result = withEpilepsy(value);
                break;

            default:
                break;
        }

        return result;
    }

    public abstract MedicalInfo withBlind(Boolean blind);
    public abstract MedicalInfo withDeaf(Boolean deaf);
    public abstract MedicalInfo withDiabetes(Boolean diabetes);
    public abstract MedicalInfo withEpilepsy(Boolean epilepsy);
    public abstract MedicalInfo withHeartIssues(Boolean heartIssues);
    public abstract MedicalInfo withLungsIssues(Boolean lungsIssues);
    public abstract MedicalInfo withSpeechIssues(Boolean speechIssues);
    public abstract MedicalInfo withNextOfKin(String nextOfKin);
    public abstract MedicalInfo withOther(String other);

    public abstract Boolean blind();
    public abstract Boolean deaf();
    public abstract Boolean diabetes();

    /**
     * These names set the JSON keys; blind, deaf, diabetes and other carry no annotation here.
     */
    @SerializedName("epilepsy")
    public abstract Boolean epilepsy();

    @SerializedName("heart_issues")
    public abstract Boolean heartIssues();

    @SerializedName("lungs_issues")
    public abstract Boolean lungsIssues();

    @SerializedName("speech_issues")
    public abstract Boolean speechIssues();

    @SerializedName("next_of_kin")
    public abstract String nextOfKin();
    public abstract String other();

}
