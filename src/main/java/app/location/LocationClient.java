/*
 * Wraps the platform location services in streams passed to l_2.of. requestUpdates registers a
 * LocationManager listener and emits its fixes until disposal removes it. getLastLocation scans
 * the enabled providers for the newest cached fix. The two geocoding methods use the listener API
 * on Android 13 and later, and a blocking call inside fromCallable before that. All of them share
 * only the Context, and the LocationManager is fetched from it again on every call.
 */
package app.location;

import H9.l_2;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;

import app.model.DisplayMode;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The device's location services: position updates from the platform LocationManager and
 * address lookups through the platform Geocoder.
 */
public class LocationClient {

    private final Context context;

    public LocationClient(Context context) {
        this.context = context;
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * GPS for HIGH and BEST when it is on, else the network provider; LOW and SIGNIFICANT_CHANGES
     * use the network provider.
     */
    private String providerFor(DisplayMode mode) {
        LocationManager manager = manager();
        // isAtLeast compares declaration order, so only HIGH and BEST count as precise; STANDARD,
        // for example, goes straight to the network check.
        boolean precise = mode.isAtLeast(DisplayMode.HIGH);
        if (precise && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) return LocationManager.GPS_PROVIDER;
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) return LocationManager.NETWORK_PROVIDER;
        // Falls back to GPS when neither provider is enabled, so this method never returns null.
        return LocationManager.GPS_PROVIDER;
    }

    /**
     * Fixes at the mode's interval until disposed. Without permission it fails with the
     * SecurityException.
     */
    public l_2<Location> requestUpdates(DisplayMode mode) {
        return l_2.of(Observable.<Location>create(emitter -> {
            LocationManager manager = manager();
            // The disposal check keeps fixes that arrive after the subscriber has gone from
            // reaching the emitter.
            LocationListener listener = location -> {
                if (!emitter.isDisposed()) emitter.onNext(location);
            };
            try {
                // Callbacks run on the main looper whatever thread subscribes. A minimum distance
                // of 0 sets no distance filter, so fixes come at the mode's interval, for example
                // every 5 s for BEST.
                manager.requestLocationUpdates(providerFor(mode), mode.getIntervalMillis(), 0f, listener, Looper.getMainLooper());
                // The cancellable is set only after registration succeeds, so disposal removes
                // exactly the listener that was registered.
                emitter.setCancellable(() -> manager.removeUpdates(listener));
            } catch (SecurityException | IllegalArgumentException e) {
                // Either exception ends the stream with that error instead of throwing out of
                // subscribe.
                emitter.onError(e);
            }
        }));
    }

    /**
     * The newest fix any provider still holds, or null.
     */
    public Location getLastLocation() {
        LocationManager manager = manager();
        Location best = null;
        try {
            // getProviders(true) lists only enabled providers, so a fix cached by a disabled
            // provider is skipped.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // Only the fix time counts, never accuracy: a network fix at time 1000 beats a GPS
                // fix at time 900.
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            }
        } catch (SecurityException e) {
            // Without location permission the lookup gives null, the same result as having no fix.
            return null;
        }
        return best;
    }

    /** Addresses matching a name, best first; an empty list when nothing is found. */
    public l_2<List<Address>> geocodeByName(String name, int maxResults) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return l_2.of(Observable.create(emitter -> geocoder.getFromLocationName(name, maxResults, listener(emitter))));
        }
        // fromCallable defers the blocking call until subscription, so it runs on whatever
        // scheduler the caller subscribes on.
        return l_2.of(Observable.fromCallable(() -> {
            List<Address> found = geocoder.getFromLocationName(name, maxResults);
            // RxJava 2 does not allow null items, so a null answer becomes an empty list. An
            // IOException from the blocking call ends the stream with that error.
            return found != null ? found : Collections.<Address>emptyList();
        }));
    }

    /** Addresses at a position, nearest first; an empty list when nothing is found. */
    public l_2<List<Address>> reverseGeocode(Locale locale, double latitude, double longitude, int maxResults) {
        // A null locale falls back to the device default, which is the locale geocodeByName always
        // uses.
        Geocoder geocoder = new Geocoder(context, locale != null ? locale : Locale.getDefault());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return l_2.of(Observable.create(emitter -> geocoder.getFromLocation(latitude, longitude, maxResults, listener(emitter))));
        }
        return l_2.of(Observable.fromCallable(() -> {
            List<Address> found = geocoder.getFromLocation(latitude, longitude, maxResults);
            return found != null ? found : Collections.<Address>emptyList();
        }));
    }

    /** API 33+: the platform answers through a listener (the blocking calls are deprecated there). */
    private static Geocoder.GeocodeListener listener(ObservableEmitter<List<Address>> emitter) {
        return new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> found) {
                // Null is mapped to an empty list so subscribers see the same empty result on
                // every API level.
                emitter.onNext(found != null ? found : Collections.<Address>emptyList());
                emitter.onComplete();
            }

            @Override
            public void onError(String message) {
                // tryOnError drops the error when the subscriber has already gone, instead of
                // passing it to the global RxJava error handler.
                emitter.tryOnError(new java.io.IOException(message));
            }
        };
    }
}
