/*
 * Describes one named, timed point of an outing whose coordinates may be absent. Instances come
 * from create and change only through the with-methods, which return new copies. Gson reads and
 * writes them through the adapter from typeAdapter.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import datetime.DateTime;

// Route point of an outing as sent to the intra server: name, time and an optional position.
@AutoValue
public abstract class OutingRoutePoint {

    public static OutingRoutePoint create(String name, DateTime dateTime, @Nullable Double latitude, @Nullable Double longitude) {
        return new AutoValue_OutingRoutePoint(name, dateTime, latitude, longitude);
    }

    public static TypeAdapter<OutingRoutePoint> typeAdapter(Gson gson) {
        return new $AutoValue_OutingRoutePoint.GsonTypeAdapter(gson);
    }

    @SerializedName("name")
    public abstract String name();

    /**
     * The JSON key is the lowercase "datetime", unlike the camel-case accessor name.
     */
    @SerializedName("datetime")
    public abstract DateTime dateTime();

    /**
     * Boxed Double rather than double, so a point without a position carries null instead of 0.0.
     */
    @Nullable
    @SerializedName("latitude")
    public abstract Double latitude();

    @Nullable
    @SerializedName("longitude")
    public abstract Double longitude();

    public abstract OutingRoutePoint withName(String name);

    public abstract OutingRoutePoint withDateTime(DateTime dateTime);

    public abstract OutingRoutePoint withLatitude(@Nullable Double latitude);

    public abstract OutingRoutePoint withLongitude(@Nullable Double longitude);
}
