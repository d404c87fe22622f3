/*
 * Immutable record of medical flags and two text fields, created through create, with DEFAULT
 * holding all flags false and both strings empty. update maps a numbered row and a Boolean onto
 * the matching with-method and returns the resulting copy.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v4;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class MedicalInfo {

    /**
     * Seven false flags, then zdravelData "" and other "", in create's parameter order, which puts
     * diabetes before deaf.
     */
    public static final MedicalInfo DEFAULT = create(
            false, false, false, false, false, false, false, "", ""
    );

    public static MedicalInfo create(
            Boolean blind,
            Boolean diabetes,
            Boolean deaf,
            Boolean heartIssues,
            Boolean lungsIssues,
            Boolean paramedic,
            Boolean speechIssues,
            String zdravelData,
            String other
    ) {
        return new AutoValue_MedicalInfo(
                blind,
                diabetes,
                deaf,
                heartIssues,
                lungsIssues,
                paramedic,
                speechIssues,
                zdravelData,
                other
        );
    }

    public static TypeAdapter<MedicalInfo> typeAdapter(Gson gson) {
        return new $AutoValue_MedicalInfo.GsonTypeAdapter(gson);
    }

    public abstract Boolean blind();

    public abstract Boolean deaf();

    public abstract Boolean diabetes();

    public abstract Boolean heartIssues();

    public abstract Boolean lungsIssues();

    public abstract Boolean paramedic();

    public abstract Boolean speechIssues();

    public abstract String zdravelData();

    public abstract String other();

    public abstract MedicalInfo withBlind(Boolean blind);
    public abstract MedicalInfo withDeaf(Boolean deaf);
    public abstract MedicalInfo withDiabetes(Boolean diabetes);
    public abstract MedicalInfo withHeartIssues(Boolean heartIssues);
    public abstract MedicalInfo withLungsIssues(Boolean lungsIssues);
    public abstract MedicalInfo withOther(String other);
    public abstract MedicalInfo withParamedic(Boolean paramedic);
    public abstract MedicalInfo withSpeechIssues(Boolean speechIssues);
    public abstract MedicalInfo withZdravelData(String zdravelData);

    /**
     * Rows 1 to 4 set blind, diabetes, heartIssues and lungsIssues; row 5 sets both speechIssues
     * and deaf to the same state. Any other row, such as 0, 6 or a negative number, returns this
     * unchanged. Example: DEFAULT.update(5, true) gives speechIssues and deaf true and the other
     * five flags false. paramedic, zdravelData and other cannot be set through this method.
     */
    public MedicalInfo update(int row, Boolean state) {
        switch (row) {
            case 1:
                return this.withBlind(state);
            case 2:
                return this.withDiabetes(state);
            case 3:
                return this.withHeartIssues(state);
            case 4:
                return this.withLungsIssues(state);
            case 5:
                return this.withSpeechIssues(state).withDeaf(state);
            default:
                return this;
        }
    }

}
