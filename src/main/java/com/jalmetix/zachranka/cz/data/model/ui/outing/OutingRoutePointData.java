package com.jalmetix.zachranka.cz.data.model.ui.outing;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import datetime.DateTimeUtils;

import points.PointData;

import poi.PoiCategoryRouting;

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
    public abstract PoiCategoryRouting getLocation();

    /**
     * Change name in new instance of {@link OutingRoutePointData}.
     */
    @NonNull
    public abstract OutingRoutePointData withName(@Nullable String name);

    /**
     * Change location in new instance of {@link OutingRoutePointData}.
     */
    @NonNull
    public abstract OutingRoutePointData withLocation(@Nullable PoiCategoryRouting location);

    /**
     * Create new {@link OutingRoutePointData}.
     */
    @NonNull
    public static OutingRoutePointData create(@Nullable String name, @Nullable PoiCategoryRouting location) {
        return new AutoValue_OutingRoutePointData(name, location);
    }

    /**
     * Create new {@link OutingRoutePointData} from {@link PointData}.
     */
    @NonNull
    public static OutingRoutePointData fromPointData(@NonNull PointData pointData) {
        // Name and location are copied as they are; a null location stays null.
        return OutingRoutePointData.create(pointData.getName(), pointData.getLocation());
    }

    /**
     * Returns a type adapter for {@link OutingRoutePointData}.
     */
    @NonNull
    public static TypeAdapter<OutingRoutePointData> typeAdapter(@NonNull Gson gson) {
        return new $$AutoValue_OutingRoutePointData.GsonTypeAdapter(gson);
    }

    /**
     * Create new {@link PointData} from this instance.
     */
    @NonNull
    public PointData toPointData() {
        // Builds a fresh PointData on every call, so changes to it do not affect this instance.
        PointData pointData = new PointData();
        pointData.setName(getName());
        // A null location stays null and is never passed to DateTimeUtils.convert.
        pointData.setLocation((getLocation() != null ? DateTimeUtils.convert(getLocation()) : null));
        return pointData;
    }

}
