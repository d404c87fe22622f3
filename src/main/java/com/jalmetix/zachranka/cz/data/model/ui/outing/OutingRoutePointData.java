package com.jalmetix.zachranka.cz.data.model.ui.outing;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import timeutil.TimeConversions;

import outing2.RoutePoint;

import yb.g_2;

@AutoValue
public abstract class OutingRoutePointData implements Parcelable {

    /**
     * Empty name and null location. OutingRoutePointLayout shows its placeholder name for this
     * value and hides the date-time row.
     */
    @NonNull
    public static final OutingRoutePointData EMPTY = OutingRoutePointData.create("", null);

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract g_2 getLocation();

    /**
     * Change name in new instance of {@link OutingRoutePointData}.
     */
    @NonNull
    public abstract OutingRoutePointData withName(@Nullable String name);

    /**
     * Change location in new instance of {@link OutingRoutePointData}.
     */
    @NonNull
    public abstract OutingRoutePointData withLocation(@Nullable g_2 location);

    /**
     * Create new {@link OutingRoutePointData}.
     */
    @NonNull
    public static OutingRoutePointData create(@Nullable String name, @Nullable g_2 location) {
        return new AutoValue_OutingRoutePointData(name, location);
    }

    /**
     * Create new {@link OutingRoutePointData} from {@link RoutePoint}.
     */
    @NonNull
    public static OutingRoutePointData fromPointData(@NonNull RoutePoint pointData) {
        // Name and location are copied as they are; a null location stays null.
        return OutingRoutePointData.create(pointData.getRoutePointName(), pointData.getDateTime());
    }

    /**
     * Returns a type adapter for {@link OutingRoutePointData}.
     */
    @NonNull
    public static TypeAdapter<OutingRoutePointData> typeAdapter(@NonNull Gson gson) {
        return new $$AutoValue_OutingRoutePointData.GsonTypeAdapter(gson);
    }

    /**
     * Create new {@link RoutePoint} from this instance.
     */
    @NonNull
    public RoutePoint toPointData() {
        // Builds a fresh PointData on every call, so changes to it do not affect this instance.
        RoutePoint pointData = new RoutePoint();
        pointData.setRoutePointName(getName());
        // A null location stays null and is never passed to DateTimeUtils.convert.
        pointData.setDateTime((getLocation() != null ? TimeConversions.toDate(getLocation()) : null));
        return pointData;
    }

}
