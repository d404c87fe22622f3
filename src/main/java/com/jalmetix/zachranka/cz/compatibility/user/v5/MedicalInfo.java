/*
 * Abstract value type with seven Boolean flags and two strings. It also has a shared DEFAULT
 * instance, a factory for its Gson adapter and an abstract with-method for each property.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v5;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class MedicalInfo {

    /**
     * All seven flags are false and both strings are empty.
     */
    public static final MedicalInfo DEFAULT = new AutoValue_MedicalInfo(
            false, false, false, false, false, false, false, "", ""
    );

    /**
     * Returns a new adapter on every call. The adapter keeps the given Gson and resolves its field
     * adapters from it lazily.
     */
    public static TypeAdapter<MedicalInfo> typeAdapter(Gson gson) {
        return new $AutoValue_MedicalInfo.GsonTypeAdapter(gson);
    }

    public abstract Boolean blind();

    public abstract Boolean diabetes();

    public abstract Boolean deaf();

    public abstract Boolean heartIssues();

    public abstract Boolean lungsIssues();

    public abstract Boolean paramedic();

    public abstract Boolean speechIssues();

    public abstract String other();

    public abstract String zdravelData();

    /**
     * These are declared abstract. AutoValue_MedicalInfo, which DEFAULT and read construct
     * directly, is concrete and therefore implements all nine.
     */
    public abstract MedicalInfo withBlind(Boolean blind);
    public abstract MedicalInfo withDeaf(Boolean deaf);
    public abstract MedicalInfo withDiabetes(Boolean diabetes);
    public abstract MedicalInfo withHeartIssues(Boolean heartIssues);
    public abstract MedicalInfo withLungsIssues(Boolean lungsIssues);
    public abstract MedicalInfo withOther(String other);
    public abstract MedicalInfo withParamedic(Boolean paramedic);
    public abstract MedicalInfo withSpeechIssues(Boolean speechIssues);
    public abstract MedicalInfo withZdravelData(String zdravelData);

}
