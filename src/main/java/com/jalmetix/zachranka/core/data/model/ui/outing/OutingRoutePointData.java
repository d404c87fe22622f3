package com.jalmetix.zachranka.core.data.model.ui.outing;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import outing2.RoutePoint;
import timeutil.TimeConversions;
import datetime.DateTime;

/**
 * Immutable route point whose fields may all be null. Instances come from create, from fromDto, or
 * from JSON through typeAdapter.
 */
@AutoValue
public abstract class OutingRoutePointData implements Parcelable {
    public static final OutingRoutePointData EMPTY =
            OutingRoutePointData.create("", null, null, null);

    public static OutingRoutePointData create(final String name, final DateTime dateTime,
                                              final Double latitude, final Double longitude) {
        return new AutoValue_OutingRoutePointData(name, dateTime, latitude, longitude);
    }

    /**
     * Throws NullPointerException when dto is null. Its fields pass through unchecked, so nulls in
     * the DTO stay null.
     */
    public static OutingRoutePointData fromDto(final RoutePoint dto) {
        return create(dto.getRoutePointName(),
                dto.getDateTime(), dto.getLatitude(), dto.getLongitude());
    }

    /**
     * Register this with Gson to read and write the class. Each call builds a fresh adapter with
     * its own delegate cache.
     */
    public static TypeAdapter<OutingRoutePointData> typeAdapter(Gson gson) {
        return new $$AutoValue_OutingRoutePointData.OutingRoutePointDataTypeAdapter(gson);
    }

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract DateTime getDateTime();

    @Nullable
    public abstract Double getLatitude();

    @Nullable
    public abstract Double getLongitude();

    public RoutePoint toDto() {
        RoutePoint dto = new RoutePoint();
        dto.setRoutePointName(getName());
        // A null date time is set as null instead of being converted.
        dto.setDateTime(getDateTime() !=  null ? TimeConversions.toDate(new yb.g_2(getDateTime().toLocalDateTime())) : null);
        dto.setLatitude(getLatitude());
        dto.setLongitude(getLongitude());
        return dto;
    }

    /**
     * Change name of point
     * @param newName new name
     * @return new instance with changed name
     */
    public abstract OutingRoutePointData withName(final String newName);

    /**
     * Change date time of point
     * @param newDateTime new date time
     * @return new instance with changed date time
     */
    public abstract OutingRoutePointData withDateTime(final DateTime newDateTime);

    /**
     * Change latitude of point
     * @param newLat new latitude
     * @return new instance with changed latitude
     */
    public abstract OutingRoutePointData withLatitude(final Double newLat);

    /**
     * Change longitude of point
     * @param newLng new longitude
     * @return new instance with changed longitude
     */
    public abstract OutingRoutePointData withLongitude(final Double newLng);
}
