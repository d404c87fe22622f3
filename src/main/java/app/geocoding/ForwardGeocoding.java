/*
 * Looks up addresses for a place name. With no box and no locale it hands over to LocationClient;
 * otherwise it queries the platform Geocoder directly with whichever of the two were given.
 */
package app.geocoding;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.jalmetix.common.location.LatLngBounds;

import java.util.List;
import java.util.Locale;

import H9.l_2;
import app.location.LocationClient;
import io.reactivex.Observable;

/** Place name to addresses through the platform Geocoder, optionally limited to a bounding box. */
public final class ForwardGeocoding {
    private ForwardGeocoding() {
    }

    /** Emits the found addresses once (an empty list when none); a null locale uses the device's. */
    public static l_2<List<Address>> search(Context context, String name, int maxResults, LatLngBounds bounds, Locale locale) {
        // Neither limit is set, so nothing needs the direct Geocoder path and the shared
        // LocationClient lookup is used.
        if (bounds == null && locale == null) return new LocationClient(context).geocodeByName(name, maxResults);
        // The callable runs once per subscription, so each subscriber triggers its own blocking
        // Geocoder query. An IOException from that query reaches the subscriber as an error.
        return l_2.of(Observable.fromCallable(() -> {
            Geocoder geocoder = locale != null ? new Geocoder(context, locale) : new Geocoder(context);
            // The bounded overload takes the lower-left corner first and the upper-right corner
            // second, hence southwest before northeast.
            List<Address> result = bounds != null
                    ? geocoder.getFromLocationName(name, maxResults, bounds.southwest.latitude, bounds.southwest.longitude,
                            bounds.northeast.latitude, bounds.northeast.longitude)
                    : geocoder.getFromLocationName(name, maxResults);
            return result != null ? result : java.util.Collections.<Address>emptyList();
        }));
    }
}
