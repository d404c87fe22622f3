/*
 * Immutable named route point with an optional g_2 time, sent under the keys name and datetime.
 * init converts a stored RoutePoint, building a new g_2 from its date-time's v field.
 */
package com.jalmetix.zachranka.cz.data.model.request.intra;

import outing2.RoutePoint;

import bm.g_2;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class OutingRoutePoint {

    public static OutingRoutePoint create(String name, g_2 dateTime) {
        return new AutoValue_OutingRoutePoint(name, dateTime);
    }

    public static TypeAdapter<OutingRoutePoint> typeAdapter(Gson gson) {
        return new $AutoValue_OutingRoutePoint.GsonTypeAdapter(gson);
    }

    public static OutingRoutePoint init(RoutePoint routePoint) {
        // A missing date-time on the source stays null, so dateTime() may be null and readers must
        // check it; otherwise the field v is read and passed to the g_2 constructor.
        return create(routePoint.getName(), routePoint.getDateTime() == null ? null : new g_2(routePoint.getDateTime().v));
    }

    @SerializedName("name")
    public abstract String name();

    @SerializedName("datetime")
    public abstract g_2 dateTime();

    public abstract OutingRoutePoint withName(String name);

    public abstract OutingRoutePoint withDateTime(g_2 dateTime);
}
