package app.location;

import com.google.android.gms.maps.model.LatLng;

/**
 * Utility class for converting raw location coordinates into Google Maps model objects.
 */
public abstract class LatLngMapper {
    /**
     * Converts core {@link com.jalmetix.common.location.LatLng} location data
     * into the Google Maps model.
     *
     * @param location source location model
     * @return corresponding {@link com.google.android.gms.maps.model.LatLng}
     */
    public static LatLng toGoogleLatLng(com.jalmetix.common.location.LatLng location) {
        // Copies only latitude and longitude. A null location throws NullPointerException.
        return new LatLng(location.latitude, location.longitude);
    }
}
