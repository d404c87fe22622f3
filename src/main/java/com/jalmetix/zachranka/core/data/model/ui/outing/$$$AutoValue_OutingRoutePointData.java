/*
 * Holds the four route-point values and gives them value semantics. Fields are set once in the
 * constructor and never change. They may be null, because nothing here checks them. equals
 * compares against any OutingRoutePointData through its getters, and hashCode mixes the same four
 * values in the same order, so equal objects hash equally. Subclasses build on this class, adding
 * a Gson adapter and the copy-with methods.
 */
package com.jalmetix.zachranka.core.data.model.ui.outing;

import datetime.DateTime;

abstract class $$$AutoValue_OutingRoutePointData extends OutingRoutePointData {
    private final String name;

    private final DateTime dateTime;

    private final Double latitude;

    private final Double longitude;

    /**
     * Stores each argument as given. There is no null or range check, so a point can be built with
     * every value null.
     */
    $$$AutoValue_OutingRoutePointData(String name, DateTime dateTime, Double latitude, Double longitude) {
        this.name = name;
        this.dateTime = dateTime;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public DateTime getDateTime() {
        return dateTime;
    }

    @Override
    public Double getLatitude() {
        return latitude;
    }

    @Override
    public Double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OutingRoutePointData) {
            OutingRoutePointData that = (OutingRoutePointData) o;
            // Each field is compared null-safely: a null matches only a null. Reading the other
            // side through its getters lets any OutingRoutePointData subclass with the same four
            // values compare equal.
            return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
                && (this.dateTime == null ? that.getDateTime() == null : this.dateTime.equals(that.getDateTime()))
                && (this.latitude == null ? that.getLatitude() == null : this.latitude.equals(that.getLatitude()))
                && (this.longitude == null ? that.getLongitude() == null : this.longitude.equals(that.getLongitude()));
        }
        return false;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // For each field in turn, the running value is multiplied by 1000003 and then XORed with
        // the field's hash, with a null field adding 0. The first step turns 1 into 1000003 before
        // the name hash is mixed in. Later steps may overflow int, which is harmless here.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : this.name.hashCode();
        h$ *= 1000003;
        h$ ^= (dateTime == null) ? 0 : this.dateTime.hashCode();
        h$ *= 1000003;
        h$ ^= (latitude == null) ? 0 : this.latitude.hashCode();
        h$ *= 1000003;
        h$ ^= (longitude == null) ? 0 : this.longitude.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // The output lists every field, including nulls, which print as "null".
        return "OutingRoutePointData{"
            + "name=" + name + ", "
            + "dateTime=" + dateTime + ", "
            + "latitude=" + latitude + ", "
            + "longitude=" + longitude
            + "}";
    }
}
