/*
 * Immutable value type holding an emergency message sent from a device: app and device
 * identification, a location fix with optional accuracy, altitude and battery level, two
 * timestamps and an optional language code. Instances come either from create or from the Gson
 * adapter returned by typeAdapter, which maps the JSON keys named in @SerializedName onto the
 * abstract accessors. isResponseOk reports success unconditionally, and language() turns the
 * optional code into a Language with a default fallback.
 */
package com.jalmetix.zachranka.core.data.model.response.intra;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;

import app.model.Language;

import datetime.DateTime;

@AutoValue
public abstract class IntraEmergencyMessageResponse implements NetworkResponse {

    /**
     * Arguments must follow the accessor declaration order, which AutoValue uses for its
     * constructor; latitude and longitude are both Double with received between them, so swapping
     * them would compile but store the coordinates crossed.
     */
    public static IntraEmergencyMessageResponse create(String appVersion,
                                                       String deviceId,
                                                       String deviceName,
                                                       String platform,
                                                       String systemVersion,
                                                       DateTime locationUpdated,
                                                       @Nullable Double accuracy,
                                                       @Nullable Double altitude,
                                                       @Nullable Double batteryLevel,
                                                       Double latitude,
                                                       DateTime received,
                                                       Double longitude,
                                                       @Nullable String userLanguage
    ) {
        return new AutoValue_IntraEmergencyMessageResponse(
                appVersion,
                deviceId,
                deviceName,
                platform,
                systemVersion,
                locationUpdated,
                accuracy,
                altitude,
                batteryLevel,
                latitude,
                received,
                longitude,
                userLanguage
        );
    }

    public static TypeAdapter<IntraEmergencyMessageResponse> typeAdapter(Gson gson) {
        return new AutoValue_IntraEmergencyMessageResponse.GsonTypeAdapter(gson);
    }

    /**
     * Always true because this payload has no status field to inspect.
     */
    @Override
    public boolean isResponseOk() {
        return true;
    }

    @SerializedName("app_version")
    public abstract String appVersion();

    @SerializedName("device_id")
    public abstract String deviceId();

    @SerializedName("device_name")
    public abstract String deviceName();

    @SerializedName("platform")
    public abstract String platform();

    @SerializedName("system_version")
    public abstract String systemVersion();

    @SerializedName("location_updated")
    public abstract DateTime locationUpdated();

    @Nullable
    @SerializedName("accuracy")
    public abstract Double accuracy();

    @Nullable
    @SerializedName("altitude")
    public abstract Double altitude();

    @Nullable
    @SerializedName("battery_level")
    public abstract Double batteryLevel();

    @SerializedName("latitude")
    public abstract Double latitude();


    @SerializedName("received")
    public abstract DateTime received();

    @SerializedName("longitude")
    public abstract Double longitude();

    @Nullable
    @SerializedName("language")
    public abstract String userLanguage();

    /**
     * Null maps straight to the default, while a code such as "xx" goes through fromCodeOrDefault,
     * which handles codes it does not recognise.
     */
    public Language language(){
        if (userLanguage() != null){
            return Language.fromCodeOrDefault(userLanguage());
        }
        return Language.getDefault();
    };

}
