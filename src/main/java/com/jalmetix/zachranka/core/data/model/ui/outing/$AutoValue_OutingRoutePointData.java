/*
 * Implements the four with-methods as copy-on-write. Each one builds a new
 * AutoValue_OutingRoutePointData from the current getters and swaps in only its own argument, so
 * the receiver is never changed. These methods are final, so no subclass can change that
 * behaviour.
 */
package com.jalmetix.zachranka.core.data.model.ui.outing;

import datetime.DateTime;

abstract class $AutoValue_OutingRoutePointData extends $$AutoValue_OutingRoutePointData {

    $AutoValue_OutingRoutePointData(String name, DateTime dateTime, Double latitude, Double longitude) {
        super(name, dateTime, latitude, longitude);
    }

    @Override
    public final OutingRoutePointData withDateTime(DateTime dateTime) {
        // The new value is passed as given. For example, a point named "A" at some time, after
        // withDateTime(null), keeps its name and coordinates but has no time.
        return new AutoValue_OutingRoutePointData(
            getName(),
            dateTime,
            getLatitude(),
            getLongitude());
    }

    @Override
    public final OutingRoutePointData withLatitude(Double latitude) {
        return new AutoValue_OutingRoutePointData(
            getName(),
            getDateTime(),
            latitude,
            getLongitude());
    }

    @Override
    public final OutingRoutePointData withLongitude(Double longitude) {
        return new AutoValue_OutingRoutePointData(
            getName(),
            getDateTime(),
            getLatitude(),
            longitude);
    }

    @Override
    public final OutingRoutePointData withName(String name) {
        return new AutoValue_OutingRoutePointData(
            name,
            getDateTime(),
            getLatitude(),
            getLongitude());
    }

}
