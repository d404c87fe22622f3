/*
 * Returns the ISO country code of the current mobile network from TelephonyManager, or null when
 * the device offers no telephony service.
 */
package app.telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

public abstract class NetworkCountry {
    public static String getNetworkCountryIso(Context context) {
        TelephonyManager telephonyManager;
        if ((telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)) != null)
            return telephonyManager.getNetworkCountryIso();
        return null;
    }
}
