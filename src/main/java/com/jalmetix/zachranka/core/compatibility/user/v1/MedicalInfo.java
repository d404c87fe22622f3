/*
 * Records health flags (blind, deaf, diabetes, heart, lungs, speech) plus free text as an
 * immutable value that Gson reads and writes. The heart, lungs and speech flags use snake_case
 * JSON keys. Changes go through the with-methods or update, each returning a new MedicalInfo, so
 * callers must keep the result. DEFAULT has every flag false and empty text.
 */
package com.jalmetix.zachranka.core.compatibility.user.v1;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

import util.NullSafeEquals;

@AutoValue
public abstract class MedicalInfo {

    public static final MedicalInfo DEFAULT = MedicalInfo.create(false, false, false, false, false, false, "");

    public abstract Boolean blind();
    public abstract Boolean deaf();
    public abstract Boolean diabetes();

    /**
     * The JSON keys differ from the method names, so renaming these methods keeps the keys, while
     * changing the annotation strings changes what Gson reads and writes.
     */
    @SerializedName("heart_issues")
    public abstract Boolean heartIssues();
    @SerializedName("lungs_issues")
    public abstract Boolean lungsIssues();
    @SerializedName("speech_issues")
    public abstract Boolean speechIssues();

    public abstract String other();

    public abstract MedicalInfo withBlind(Boolean value);
    public abstract MedicalInfo withDeaf(Boolean value);
    public abstract MedicalInfo withDiabetes(Boolean value);
    public abstract MedicalInfo withHeartIssues(Boolean value);
    public abstract MedicalInfo withLungsIssues(Boolean value);
    public abstract MedicalInfo withSpeechIssues(Boolean value);
    public abstract MedicalInfo withOther(String other);

    // Sets the flag for the given condition code; code 5 sets speech and hearing together
    public MedicalInfo update(int i, Boolean value) {
        // Codes 1 to 5 map to blind, diabetes, heart, lungs, and speech with deaf; no code sets
        // deaf alone. Any other code, such as 0 or 6, returns this unchanged, so an unknown code
        // is ignored without error. Example: update(4, true) on DEFAULT gives lungsIssues true and
        // every other flag false.
        switch (i) {
            case 1:
                return this.withBlind(value);
            case 2:
                return this.withDiabetes(value);
            case 3:
                return this.withHeartIssues(value);
            case 4:
                return this.withLungsIssues(value);
            case 5:
                // Chains two with-calls through an intermediate instance; update(5, false) clears
                // both flags the same way.
                return this.withSpeechIssues(value).withDeaf(value);
            default:
                return this;
        }
    }

    public static MedicalInfo create(Boolean blind,
                              Boolean deaf,
                              Boolean diabetes,
                              Boolean heartIssues,
                              Boolean lungsIssues,
                              Boolean speechIssues,
                              String other) {
        return new AutoValue_MedicalInfo(blind,
                deaf,
                diabetes,
                heartIssues,
                lungsIssues,
                speechIssues,
                other);
    }

    public static TypeAdapter<MedicalInfo> typeAdapter(Gson gson) {
        return new AutoValue_MedicalInfo.GsonTypeAdapter(gson);
    }

    /**
     * Equal when the class matches and all seven fields match under NullSafeEquals.equal; the
     * order of the checks does not change the result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            MedicalInfo info = (MedicalInfo) o;
            if (NullSafeEquals.equal(blind(), info.blind()) && NullSafeEquals.equal(diabetes(), info.diabetes())
                    && NullSafeEquals.equal(deaf(), info.deaf())
                    && NullSafeEquals.equal(heartIssues(), info.heartIssues())
                    && NullSafeEquals.equal(lungsIssues(), info.lungsIssues())
                    && NullSafeEquals.equal(speechIssues(), info.speechIssues())
                    && NullSafeEquals.equal(other(), info.other())) {
                return true;
            }
        }
        return false;
    }

}
