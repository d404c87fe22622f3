package app.location;

import com.google.android.gms.location.LocationRequest;

import app.model.DisplayMode;

/**
 * Utility class for generating {@link LocationRequest} instances.
 * <p>
 * Provides fixed helpers for converting {@link DisplayMode}
 * into Google Play Services location requests.
 */
public abstract class LocationRequests {
    /**
     * Creates a location request based on the given mode.
     * <p>
     * The request uses the priority and the timing values of the mode.
     *
     * @param mode display mode defining accuracy and update rate
     * @return configured location request
     */
    public static LocationRequest toLocationRequest(DisplayMode mode) {
        // The mode supplies the priority and both timing values. The 250 given to i() is the same
        // for every mode.
        return new LocationRequest.Builder(toPriority(mode), mode.getIntervalMillis())
                .setDurationMillis(mode.getTimeoutMillis())
                .setMinUpdateIntervalMillis(250L)
                .build();
    }

    /**
     * Creates a request from {@link #toLocationRequest(DisplayMode)}
     * with one further builder setting applied.
     *
     * @param mode display mode defining update characteristics
     * @return configured location request
     */
    public static LocationRequest toBackgroundRequest(DisplayMode mode) {
        // Starts from a copy of the foreground request and changes only the setting passed to
        // g(1).
        return new LocationRequest.Builder(toLocationRequest(mode))
                .setMaxUpdates(1)
                .build();
    }

    /**
     * BEST and HIGH map to 100, LOW and SIGNIFICANT_CHANGES map to 104, and every other mode falls
     * back to 102.
     */
    private static int toPriority(DisplayMode mode) {
        switch (mode) {
            case BEST:
            case HIGH:
                return 100;

            case LOW:
            case SIGNIFICANT_CHANGES:
                return 104;

            default:
                return 102;
        }
    }
}
