/*
 * Process-wide singleton that gathers fixes from the GPS and network providers while started. It
 * keeps the best recent one for the alarm and locator screens to read. start seeds the fix from
 * each provider's last known location and then subscribes on the main looper. stop unsubscribes.
 * refreshLocation restarts both. Every fix, seeded or live, passes through onLocationChanged,
 * which decides whether it replaces the held one; all state access is synchronized on the
 * instance.
 */
package deprecated.com.medicalit.zachranka.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * V1 holder of the device location: listens to the GPS and network providers while started and
 * keeps the best recent fix for the alarm and the locator screens.
 */
public final class AlarmController implements LocationListener {
    /**
     * Requested minimum time between updates, 5 seconds, with a minimum distance of 0.
     */
    private static final long MIN_TIME_MS = 5000;
    /**
     * 2 × 60 × 1000 = 120,000 ms, the window in which a more accurate held fix beats a new one.
     */
    private static final long FIX_MAX_AGE_MS = 2 * 60 * 1000;
    private static AlarmController instance;

    private Context context;
    private Location lastLocation;
    private boolean started;

    private AlarmController(Context context) {
        this.context = context;
    }

    /** The one controller; a null context reuses the one given before (or none yet). */
    public static synchronized AlarmController getInstance(Context context) {
        // Created without a context, so the first non-null context supplied later fills it in.
        if (instance == null) instance = new AlarmController(null);
        // The application context is stored so no Activity is kept alive. Once set, it never
        // changes.
        if (instance.context == null && context != null) instance.context = context.getApplicationContext();
        return instance;
    }

    public synchronized Location getLastLocation() {
        return lastLocation;
    }

    public synchronized boolean hasLocation() {
        return lastLocation != null;
    }

    /** Starts updates from every enabled provider; does nothing without a context or permission. */
    @SuppressLint("MissingPermission")
    public synchronized void start() {
        // The started flag makes repeated calls harmless. Without a context or either location
        // permission, nothing is subscribed.
        if (started || context == null || !hasPermission(context)) return;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (!lm.isProviderEnabled(provider)) continue;
            // The seed may be null; onLocationChanged ignores null.
            onLocationChanged(lm.getLastKnownLocation(provider));
            lm.requestLocationUpdates(provider, MIN_TIME_MS, 0, this, Looper.getMainLooper());
            // Set only when at least one provider is enabled. If none is, start can be called
            // again later and will try again.
            started = true;
        }
    }

    public synchronized void stop() {
        if (!started || context == null) return;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // One removeUpdates call unsubscribes this listener from every provider.
        if (lm != null) lm.removeUpdates(this);
        started = false;
    }

    /** True when neither the GPS nor the network provider is switched on. */
    public static boolean isLocationDisabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm == null || (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER) && !lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Restarts the updates, e.g. after the user switched location on. */
    public static void refreshLocation(Activity activity) {
        AlarmController controller = getInstance(activity);
        // stop must come first, because start returns early while started is true.
        controller.stop();
        controller.start();
    }

    private static boolean hasPermission(Context context) {
        // Either fine or coarse permission is enough.
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Keeps a new fix unless the held one is recent and more accurate. */
    @Override
    public synchronized void onLocationChanged(Location location) {
        if (location == null) return;
        // The held fix wins only if the new fix is within 120 s of it, both have an accuracy, and
        // the new radius is larger. For example, a held 10 m fix beats a 30 m fix arriving 60 s
        // later, but a 30 m fix arriving 150 s later replaces it. The time difference is signed,
        // so an older fix also counts as recent.
        if (lastLocation != null && location.getTime() - lastLocation.getTime() < FIX_MAX_AGE_MS
                && location.hasAccuracy() && lastLocation.hasAccuracy() && location.getAccuracy() > lastLocation.getAccuracy()) {
            return;
        }
        lastLocation = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
