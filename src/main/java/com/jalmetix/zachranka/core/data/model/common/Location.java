/*
 * Location is an immutable position fix that converts to and from android.location.Location. init
 * copies a platform fix in, starting from EMPTY; coreLocation builds one back out; and distanceTo
 * measures between two such rebuilt platform objects. isAccurate combines an accuracy limit with a
 * date check against the current time.
 */
package com.jalmetix.zachranka.core.data.model.common;

import android.location.LocationManager;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.common.location.LatLng;

import timeutil.TimeConversions;

import yb.g_2;

@AutoValue
public abstract class Location {

    /**
     * Latitude, longitude and altitude use Double.MIN_VALUE, the smallest positive double rather
     * than the most negative one, so these values sit just above zero. Accuracy starts at exactly
     * 0.
     */
    public static final Location EMPTY =
        Location.create(
            Double.MIN_VALUE,
            Double.MIN_VALUE,
            (double) 0, Double.MIN_VALUE, g_2.r);

    public static TypeAdapter<Location> typeAdapter(Gson gson) {
        return new AutoValue_Location.GsonTypeAdapter(gson);
    }

    public static Location create(
        Double latitude, Double longitude, Double accuracy, Double altitude, g_2 date) {
        return new AutoValue_Location(latitude, longitude, accuracy, altitude, date);
    }

    public abstract Double latitude();

    public abstract Double longitude();

    public abstract Double accuracy();

    public abstract Double altitude();

    public abstract g_2 date();

    public float distanceTo(Location location) {
        return coreLocation().distanceTo(location.coreLocation());
    }

    public abstract Location withLatitude(Double latitude);

    public abstract Location withLongitude(Double longitude);

    public abstract Location withAccuracy(Double accuracy);

    public abstract Location withAltitude(Double altitude);

    public abstract Location withDate(g_2 date);

    public LatLng latLng() {
        return new LatLng(latitude(), longitude());
    }

    /**
     * Accuracy must be non-null and is checked first. At 600, for instance, the result is false
     * without evaluating the date. At 500 or below, the date must also pass w or y against
     * TimeConversions.now().R(1800L).
     */
    public boolean isAccurate() {
        return (accuracy() <= 500.0)
            && (date().w((TimeConversions.now().R(1800L)))
            || date().y(((TimeConversions.now().R(1800L)))));
    }

    public static Location init(android.location.Location coreLocation) {
        return Location.EMPTY
            .withLatitude(coreLocation.getLatitude())
            .withLongitude(coreLocation.getLongitude())
            .withAccuracy((double) coreLocation.getAccuracy())
            .withAltitude(coreLocation.getAltitude())
            .withDate(TimeConversions.fromMillis(coreLocation.getTime()));
    }

    public static Location init(double latitude, double longitude) {
        return Location.EMPTY.withLatitude(latitude).withLongitude(longitude);
    }

    /**
     * The provider is always GPS_PROVIDER, whatever the fix came from. Accuracy and altitude must
     * be non-null, since floatValue unboxes them.
     */
    public android.location.Location coreLocation() {
        android.location.Location ll = new android.location.Location(LocationManager.GPS_PROVIDER);
        ll.setLatitude(latitude());
        ll.setLongitude(longitude());
        ll.setAccuracy(accuracy().floatValue());
        ll.setAltitude(altitude().floatValue());
        ll.setTime(TimeConversions.toMillis(date()));
        return ll;
    }
}
