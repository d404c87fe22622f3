/*
 * Describes the requesting app: a region code, app type, version and language. init builds it from
 * an NgSosDataset plus the default RescueRegion.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.dataset.NgSosDataset;

import app.model.RescueRegion;

@AutoValue
public abstract class NgSosIncidentAppInfo {

    /**
     * region() is sent under the JSON key code.
     */
    @SerializedName("code")
    public abstract String region();

    @SerializedName("type")
    public abstract String type();

    @SerializedName("version")
    public abstract String version();

    @SerializedName("language")
    public abstract String language();

    public abstract NgSosIncidentAppInfo withRegion(String region);
    public abstract NgSosIncidentAppInfo withType(String type);
    public abstract NgSosIncidentAppInfo withVersion(String version);
    public abstract NgSosIncidentAppInfo withLanguage(String language);

    public static TypeAdapter typeAdapter(Gson gson) {
        return new AutoValue_NgSosIncidentAppInfo.GsonTypeAdapter(gson);
    }

    public static NgSosIncidentAppInfo create(String region,
                                              String type,
                                              String version,
                                              String language) {
    return new AutoValue_NgSosIncidentAppInfo(region, type, version, language);
    }

    /**
     * Only version and language come from the dataset's device. region is always
     * RescueRegion.getDefault().getApiCode(), whatever the dataset holds, and type is always the
     * literal Mobile. language uses getSnakeCode() of the device language, the same conversion
     * NgSosIncidentCaller.init uses for its languages list.
     */
    public static NgSosIncidentAppInfo init(NgSosDataset ngSosDataset) {
        return NgSosIncidentAppInfo.create(RescueRegion.getDefault().getApiCode(),
            "Mobile",
            ngSosDataset.getDevice().appVersion(),
            ngSosDataset.getDevice().language().getSnakeCode());
    }
}
