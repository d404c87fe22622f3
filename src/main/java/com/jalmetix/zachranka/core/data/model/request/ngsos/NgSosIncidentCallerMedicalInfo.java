/*
 * Models the medical section of the caller in the incident request: seven Boolean condition flags,
 * prescription and free-text notes, and an updated value of type g_2. init copies these from the
 * dataset user's medicalInfo() and turns an empty other text into null. create is the plain
 * factory, the with-methods return modified copies, and typeAdapter supplies the Gson adapter.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.dataset.NgSosDataset;

import com.google.common.base.Strings;

import timeutil.TimeConversions;

import yb.g_2;

@AutoValue
public abstract class NgSosIncidentCallerMedicalInfo {
    /**
     * Several accessors are renamed in JSON: deaf is hearingImpairment, speechIssues is
     * speechDefect, heartIssues is heart, lungsIssues is lungs, mentalIssues is mentalDisorders,
     * and updated is lastUpdatedUtc.
     */
    @SerializedName("hearingImpairment")
    public abstract Boolean deaf();

    @SerializedName("blind")
    public abstract Boolean blind();

    @SerializedName("diabetes")
    public abstract Boolean diabetes();

    @SerializedName("speechDefect")
    public abstract Boolean speechIssues();

    @SerializedName("heart")
    public abstract Boolean heartIssues();

    @SerializedName("lungs")
    public abstract Boolean lungsIssues();

    @SerializedName("mentalDisorders")
    public abstract Boolean mentalIssues();

    @SerializedName("regularPrescription")
    public abstract String regularPrescription();

    @SerializedName("other")
    public abstract String other();

    @SerializedName("lastUpdatedUtc")
    public abstract g_2 updated();

    public abstract NgSosIncidentCallerMedicalInfo withDeaf(Boolean deaf);
    public abstract NgSosIncidentCallerMedicalInfo withBlind(Boolean blind);
    public abstract NgSosIncidentCallerMedicalInfo withDiabetes(Boolean diabetes);
    public abstract NgSosIncidentCallerMedicalInfo withSpeechIssues(Boolean speechIssues);
    public abstract NgSosIncidentCallerMedicalInfo withHeartIssues(Boolean heartIssues);
    public abstract NgSosIncidentCallerMedicalInfo withLungsIssues(Boolean lungsIssues);
    public abstract NgSosIncidentCallerMedicalInfo withMentalIssues(Boolean mentalIssues);
    public abstract NgSosIncidentCallerMedicalInfo withRegularPrescription(String regularPrescription);
    public abstract NgSosIncidentCallerMedicalInfo withOther(String other);
    /**
     * The parameter is named lastUpdatedUtc after the JSON key, but the method sets updated().
     */
    public abstract NgSosIncidentCallerMedicalInfo withUpdated(g_2 lastUpdatedUtc);

    public static TypeAdapter typeAdapter(Gson gson) {
        return new AutoValue_NgSosIncidentCallerMedicalInfo.GsonTypeAdapter(gson);
    }

    /**
     * The flag order must match the constructor; seven adjacent Boolean parameters compile in any
     * order.
     */
    public static NgSosIncidentCallerMedicalInfo create(Boolean deaf,
                                                        Boolean blind,
                                                        Boolean diabetes,
                                                        Boolean speechIssues,
                                                        Boolean heartIssues,
                                                        Boolean lungsIssues,
                                                        Boolean mentalIssues,
                                                        String regularPrescription,
                                                        String other,
                                                        g_2 updated) {
        return new AutoValue_NgSosIncidentCallerMedicalInfo(deaf,
            blind,
            diabetes,
            speechIssues,
            heartIssues,
            lungsIssues,
            mentalIssues,
            regularPrescription,
            other,
            updated);
    }

    public static NgSosIncidentCallerMedicalInfo init(NgSosDataset ngSosDataset) {
        // Checked before any field is read. Every later line dereferences medicalInfo(), so
        // without this guard a user lacking medical info would throw NullPointerException.
        if (ngSosDataset.getUser().medicalInfo() == null) {
            return null;
        }
        // other is kept only when its text is non-empty. Otherwise other becomes null rather than
        // the original value.
        String other = !Strings.nullToEmpty(ngSosDataset.getUser().medicalInfo().other()).isEmpty()
            ? ngSosDataset.getUser().medicalInfo().other()
            : null;
        // A user without medical info got null above. regularMedications feeds regularPrescription.
        // updated is stamped with TimeConversions.now() when this is built, not taken from the user's data.
        return NgSosIncidentCallerMedicalInfo.create(
            ngSosDataset.getUser().medicalInfo().deaf(),
            ngSosDataset.getUser().medicalInfo().blind(),
            ngSosDataset.getUser().medicalInfo().diabetes(),
            ngSosDataset.getUser().medicalInfo().speechIssues(),
            ngSosDataset.getUser().medicalInfo().heartIssues(),
            ngSosDataset.getUser().medicalInfo().lungsIssues(),
            ngSosDataset.getUser().medicalInfo().mentalIssues(),
            ngSosDataset.getUser().medicalInfo().regularMedications(),
            other,
            TimeConversions.now());
    }
}
