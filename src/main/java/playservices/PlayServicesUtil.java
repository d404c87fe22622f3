/*
 * Asks GoogleApiAvailability for a status code; isAvailable is true only when that code equals 0.
 */
package playservices;

import android.content.Context;

public abstract class PlayServicesUtil {
    public static boolean isAvailable(Context context) {
        return getAvailabilityCode(context) == 0;
    }
    public static int getAvailabilityCode(Context context) {
        return com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }
}
