/*
 * Immutable record of medical flags and free-text notes, read and written by Gson with snake_case
 * keys on several accessors. Changes go through with-methods that return copies. update(int,
 * Boolean) maps a numeric illness id onto one or two of those flags, so callers can toggle
 * conditions by id.
 */
package com.jalmetix.zachranka.core.data.model.user;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import util.NullSafeEquals;

@AutoValue
public abstract class MedicalInfo {
    /**
     * All eight flags are false and the three text fields empty. The arguments follow create's
     * order, blind first, not the order the accessors are declared in.
     */
    public static final MedicalInfo DEFAULT =
            MedicalInfo.create(false, false, false, false,
                    false, false, false, false, "", "", "");

    public static TypeAdapter<MedicalInfo> typeAdapter(final Gson gson) {
        return new $AutoValue_MedicalInfo.GsonTypeAdapter(gson);
    }

    /**
     * Parameter order here is blind, deaf, diabetes, epilepsy, heart, lungs, mental, speech, then
     * the three strings. This differs from the accessor declaration order, so positional calls
     * must follow this list; every argument may be null.
     */
    public static MedicalInfo create(@Nullable final Boolean blind,
                                     @Nullable final Boolean deaf,
                                     @Nullable final Boolean diabetes,
                                     @Nullable final Boolean epilepsy,
                                     @Nullable final Boolean heartIssues,
                                     @Nullable final Boolean lungsIssues,
                                     @Nullable final Boolean mentalIssues,
                                     @Nullable final Boolean speechIssues,
                                     @Nullable final String otherIssues,
                                     @Nullable final String regularMedications,
                                     @Nullable final String nextOfKin) {
        return new AutoValue_MedicalInfo(
                blind, deaf, diabetes, epilepsy,
                heartIssues, lungsIssues, mentalIssues,
                speechIssues, otherIssues, regularMedications, nextOfKin);
    }

    @SerializedName("speech_issues")
    public abstract Boolean speechIssues();

    public abstract Boolean deaf();

    public abstract Boolean blind();

    @SerializedName("heart_issues")
    public abstract Boolean heartIssues();

    @SerializedName("lungs_issues")
    public abstract Boolean lungsIssues();

    public abstract Boolean diabetes();

    @SerializedName("mental_issues")
    public abstract Boolean mentalIssues();

    @SerializedName("epilepsy")
    public abstract Boolean epilepsy();

    public abstract String other();

    @SerializedName("regular_medications")
    public abstract String regularMedications();

    @SerializedName("next_of_kin")
    public abstract String nextOfKin();

    public abstract MedicalInfo withBlind(Boolean blind);

    public abstract MedicalInfo withDeaf(Boolean deaf);

    public abstract MedicalInfo withDiabetes(Boolean diabetes);

    public abstract MedicalInfo withEpilepsy(Boolean epilepsy);

    public abstract MedicalInfo withHeartIssues(Boolean heartIssues);

    public abstract MedicalInfo withLungsIssues(Boolean lungsIssues);

    public abstract MedicalInfo withMentalIssues(Boolean mentalIssues);

    public abstract MedicalInfo withSpeechIssues(Boolean speechIssues);

    public abstract MedicalInfo withOther(String other);

    public abstract MedicalInfo withRegularMedications(String regularMedications);

    public abstract MedicalInfo withNextOfKin(String nextOfKin);

    /**
     * Starts from this instance, applies at most one switch branch and returns a copy with the
     * mapped flag set to isPresent. Ids 1 to 7 map to blind, diabetes, heart, lungs, speech plus
     * deaf, epilepsy and mental. For example, update(3, true) on DEFAULT gives a copy whose
     * heartIssues() is true and everything else false.
     */
    public MedicalInfo update(int illnessId, Boolean isPresent) {
        MedicalInfo medicalInfo = this;
        // No id sets deaf on its own or touches the three text fields; those change only through
        // their with-methods. Ids such as 0 or 8 hit the default branch and return this unchanged.
        switch (illnessId) {
            case 1:
                medicalInfo = medicalInfo.withBlind(isPresent);
                break;
            case 2:
                medicalInfo = medicalInfo.withDiabetes(isPresent);
                break;
            case 3:
                medicalInfo = medicalInfo.withHeartIssues(isPresent);
                break;
            case 4:
                medicalInfo = medicalInfo.withLungsIssues(isPresent);
                break;
            case 5:
                // speech issues and deafness are toggled together
                medicalInfo = medicalInfo.withSpeechIssues(isPresent).withDeaf(isPresent);
                break;
            case 6:
                medicalInfo = medicalInfo.withEpilepsy(isPresent);
                break;
            case 7:
                medicalInfo = medicalInfo.withMentalIssues(isPresent);
                break;
            default:
                break;
        }
        // isPresent is passed through as given, so a null argument stores null in the chosen flag
        // rather than false.
        return medicalInfo;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }

        // Checks for an exact class match first, then compares all eleven properties null-safely,
        // so a null flag and a false flag make two instances unequal.
        if ((o == null) || (this.getClass() != o.getClass())) {
            return false;
        }

        final MedicalInfo that = (MedicalInfo) o;

        return NullSafeEquals.areEqual(this.blind(), that.blind())
                && NullSafeEquals.areEqual(this.diabetes(), that.diabetes())
                && NullSafeEquals.areEqual(this.deaf(), that.deaf())
                && NullSafeEquals.areEqual(this.heartIssues(), that.heartIssues())
                && NullSafeEquals.areEqual(this.lungsIssues(), that.lungsIssues())
                && NullSafeEquals.areEqual(this.speechIssues(), that.speechIssues())
                && NullSafeEquals.areEqual(this.epilepsy(), that.epilepsy())
                && NullSafeEquals.areEqual(this.mentalIssues(), that.mentalIssues())
                && NullSafeEquals.areEqual(this.regularMedications(), that.regularMedications())
                && NullSafeEquals.areEqual(this.nextOfKin(), that.nextOfKin())
                && NullSafeEquals.areEqual(this.other(), that.other());
    }
}
