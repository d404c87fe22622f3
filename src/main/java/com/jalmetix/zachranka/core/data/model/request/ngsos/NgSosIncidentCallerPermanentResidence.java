/*
 * Holds the caller's permanent residence as two address lines, sent as userAddressLine1 and
 * userAddressLine2.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.dataset.NgSosDataset;

@AutoValue
public abstract class NgSosIncidentCallerPermanentResidence {

    @SerializedName("userAddressLine1")
    public abstract String addressLine1();

    @SerializedName("userAddressLine2")
    public abstract String addressLine2();

    /**
     * Method names are spelled Adress as written; they replace addressLine1 and addressLine2
     * respectively.
     */
    public abstract NgSosIncidentCallerPermanentResidence withAdressLine1(String adressLine1);
    public abstract NgSosIncidentCallerPermanentResidence withAdressLine2(String adressLine2);

    public static TypeAdapter typeAdapter(Gson gson) {
        return new AutoValue_NgSosIncidentCallerPermanentResidence.GsonTypeAdapter(gson);
    }

    public static NgSosIncidentCallerPermanentResidence create(String adressLine1, String adressLine2) {
        return new AutoValue_NgSosIncidentCallerPermanentResidence(adressLine1, adressLine2);
    }

    public static NgSosIncidentCallerPermanentResidence init(NgSosDataset ngSosDataset) {
        if (ngSosDataset.getUser().permanentResidence() != null
            && !ngSosDataset.getUser().permanentResidence().isEmpty()) {
            return NgSosIncidentCallerPermanentResidence.create(
                ngSosDataset.getUser().permanentResidence(), "");
        }
        return null;
    }
}
