/*
 * Stateless checks on android Location fixes: no method keeps anything between calls, every
 * threshold is a constant of this class, and one instance can serve any number of callers. Each
 * comparison takes the new fix and the previous one, and a null on either side gives false, except
 * in isAcceptable, which accepts a usable fix when there is no previous one. Distances come from
 * Location.distanceTo and are in meters.
 */
package location;

import android.location.Location;

/**
 * Rules for comparing position fixes: which fix is usable, which move is small enough to keep the
 * resolved address, which jump is implausible, and when a fix is accurate or recent enough.
 */
public class GuardianAngelCache {
    /** Fixes less accurate than this are ignored. */
    static final float MAX_ACCURACY_METERS = 200f;
    /** Within this accuracy a fix counts as precise (the safe zone). */
    static final float SAFE_ZONE_ACCURACY_METERS = 20f;
    /** Moves shorter than this keep the cached address and region. */
    static final float NEARBY_METERS = 50f;
    /**
     * Used by isWithinAddressRadius. It is wider than NEARBY_METERS, so a move of 70 m is not
     * nearby but is still within this radius.
     */
    static final float ADDRESS_RADIUS_METERS = 100f;
    /** Faster than this between two fixes (about 360 km/h) is a measuring error. */
    static final float MAX_SPEED_METERS_PER_SECOND = 100f;
    /**
     * Age limit for isFresh, measured against the device clock.
     */
    static final long FRESH_MILLIS = 60_000L;

    public GuardianAngelCache() {
    }

    /**
     * A fix is usable when it is accurate enough and not older than the previous one.
     */
    public boolean isAcceptable(Location location, Location previous) {
        if (location == null) return false;
        // A fix without accuracy passes this check, and an accuracy of exactly 200 m still passes.
        if (location.hasAccuracy() && location.getAccuracy() > MAX_ACCURACY_METERS) return false;
        // An equal timestamp is accepted, so a repeat of the previous fix passes.
        return previous == null || location.getTime() >= previous.getTime();
    }

    public boolean isSignificantJump(Location location, Location previous) {
        if (location == null || previous == null) return false;
        long millis = location.getTime() - previous.getTime();
        // A zero or negative interval gives no speed, so it never counts as a jump.
        if (millis <= 0) return false;
        // Float division keeps sub-second intervals. For example, 500 m in 4000 ms is 125 m/s,
        // which is a jump, while the same distance in 10000 ms is 50 m/s, which is not.
        return location.distanceTo(previous) / (millis / 1000f) > MAX_SPEED_METERS_PER_SECOND;
    }

    public boolean isNearby(Location location, Location previous) {
        // The comparison is strict, so a move of exactly 50 m is not nearby.
        return location != null && previous != null && location.distanceTo(previous) < NEARBY_METERS;
    }

    public boolean isWithinAddressRadius(Location location, Location previous) {
        return location != null && previous != null && location.distanceTo(previous) < ADDRESS_RADIUS_METERS;
    }

    public boolean isInSafeZone(Location location) {
        // A fix without accuracy is never in the safe zone, and an accuracy of exactly 20 m is.
        return location != null && location.hasAccuracy() && location.getAccuracy() <= SAFE_ZONE_ACCURACY_METERS;
    }

    /** The fix was taken within the last minute. */
    public boolean isFresh(Location location) {
        // A timestamp later than the device clock gives a negative age, which also counts as
        // fresh.
        return location != null && System.currentTimeMillis() - location.getTime() <= FRESH_MILLIS;
    }
}
