/*
 * Base for geocoders that wraps a Context in a ContextHolder. The three forward lookups chain down
 * to geocodeFull, filling null for missing bounds and locale, which hands the search to
 * ForwardGeocoding. Reverse lookups build a new LocationClient on each call.
 */
package app.location;

import H9.l_2;

import android.content.Context;

import com.jalmetix.common.location.LatLngBounds;

import java.util.Locale;

import app.base.ContextHolder;

import app.geocoding.ForwardGeocoding;

public abstract class GeocoderBase {
    protected final ContextHolder client;

    public GeocoderBase(Context context) {
        // Uses the default ClientOptions from an empty builder.
        this(context, ClientOptions.builder().build());
    }

    public GeocoderBase(Context context, ClientOptions options) {
        client = new ContextHolder(context, options);
    }

    public l_2 geocodeByName(String name, int maxResults) {
        return geocodeWithBounds(name, maxResults, null);
    }

    public l_2 geocodeWithBounds(String name, int maxResults, LatLngBounds bounds) {
        return geocodeFull(name, maxResults, bounds, null);
    }

    public l_2 geocodeFull(String name, int maxResults, LatLngBounds bounds, Locale locale) {
        return ForwardGeocoding.search(client.getContext(), name, maxResults, bounds, locale);
    }

    public l_2 reverseGeocode(Locale locale, double latitude, double longitude, int maxResults) {
        return new LocationClient(client.getContext()).reverseGeocode(locale, latitude, longitude, maxResults);
    }
}
