/*
 * Reports the device's current connection type by combining ConnectivityManager transport checks,
 * a cached 5G flag fed by telephony display-info events, the telephony data network type and,
 * last, the downstream bandwidth estimate. refreshListeners registers a TelephonyCallback on API
 * 31 and up or a PhoneStateListener on API 30, and both route display-info changes through
 * dispatchDisplayInfo into updateNetworkFlags, which sets is5G. The instance also subscribes to
 * the default EventBus so that a permission event naming READ_PHONE_STATE re-runs
 * refreshListeners. Queries and event handling read the context field, which the constructor does
 * not assign, so NetworkManagerContextSetter.setContext must be called before them.
 */
package com.jalmetix.zachranka.core.helpers.network;

import app.model.ConnectionType;
import app.model.wrapper.StringArrayHolder;
import app.permission.PermissionHelper;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.Keep;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NetworkManager {

    /**
     * Only display-info callbacks set this; it stays false until the first one arrives, and below
     * API 30 no listener is registered so it never changes.
     */
    private boolean is5G = false;
    /**
     * Package-private so NetworkManagerContextSetter can assign it; null until then.
     */
    Context context;

    /**
     * API 31+ listener, registered on the main executor, that forwards the base and override
     * network types of each display-info change.
     */
    private final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
        @Override
        public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
            dispatchDisplayInfo(NetworkManager.this, telephonyDisplayInfo.getNetworkType(), telephonyDisplayInfo.getOverrideNetworkType());
        }
    }

    /**
     * Both listener objects are created lazily and reused, so later listen or unregister calls act
     * on the same instance.
     */
    private PhoneStateListener phoneStateListener;
    private DisplayInfoCallback connectivityCallback;

    public NetworkManager(Context context) {
        // From here on onMessageEvent receives StringArrayHolder posts from the default EventBus.
        EventBus.getDefault().register(this);
        // Uses the parameter rather than the field, so listeners can be set up even though the
        // context field is still null at this point.
        refreshListeners(context);
    }

    /**
     * Shared entry point for both callback kinds, so the 5G rule lives only in updateNetworkFlags.
     */
    static void dispatchDisplayInfo(NetworkManager manager, int networkType, int overrideNetworkType) {
        manager.updateNetworkFlags(networkType, overrideNetworkType);
    }

    private void updateNetworkFlags(int networkType, int overrideNetworkType) {
        // With no override the base type decides: NETWORK_TYPE_NR maps to WWAN_5G and any other
        // type clears the flag.
        if (overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NONE) {
            this.is5G = mapDataNetworkType(networkType).equals(ConnectionType.WWAN_5G);
            return;
        }
        // With an override the base type is ignored: an LTE base with override NR_NSA sets is5G to
        // true, while any other override leaves it false.
        this.is5G = overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA;
        // The NR_ADVANCED override constant exists only from API 31, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            this.is5G = this.is5G || overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        }
    }

    /**
     * Returns the active network's transports, limited to Wi-Fi, cellular and Ethernet in that
     * order. A missing service, no active network or no capabilities gives an empty list, as does
     * a network with only other transports, and isConnected treats empty as disconnected.
     */
    private List getActiveTransports() {
        List<Integer> transportTypes = new ArrayList<>();
        ConnectivityManager connectivityManager =
            (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return transportTypes;

        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) return transportTypes;
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (capabilities == null) return transportTypes;

        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) { transportTypes.add(NetworkCapabilities.TRANSPORT_WIFI); }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) { transportTypes.add(NetworkCapabilities.TRANSPORT_CELLULAR); }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) { transportTypes.add(NetworkCapabilities.TRANSPORT_ETHERNET); }
        return transportTypes;
    }

    private ConnectionType getBandwidthNetworkType() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return ConnectionType.UNKNOWN;

        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) return ConnectionType.UNKNOWN;
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (capabilities == null) return ConnectionType.UNKNOWN;

        // Estimated downstream speed in kbps: 5000 is under 8000 and becomes WWAN_3G, while 8000
        // and above always yields WWAN_4G.
        int speed = capabilities.getLinkDownstreamBandwidthKbps();

        if (speed < 100) {
            return ConnectionType.WWAN_2G;
        } else if (speed < 8000) {
            return ConnectionType.WWAN_3G;
        } else if (speed < 100000) {
            return ConnectionType.WWAN_4G;
        } else {
            return ConnectionType.WWAN_4G;
        }
    }

    /**
     * Groups TelephonyManager network type constants by generation; IWLAN counts as 4G, and any
     * unlisted value, including NETWORK_TYPE_UNKNOWN, returns UNKNOWN so callers can fall back.
     */
    private ConnectionType mapDataNetworkType(int dataNetworkType) {
        switch (dataNetworkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return ConnectionType.WWAN_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return ConnectionType.WWAN_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return ConnectionType.WWAN_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return ConnectionType.WWAN_5G;
        }
        return ConnectionType.UNKNOWN;
    }

    private ConnectionType getTelephonyNetworkType() {
        // Without READ_PHONE_STATE this returns UNKNOWN, so getNetworkType falls through to the
        // bandwidth estimate.
        if (!PermissionHelper.isGranted(context, Manifest.permission.READ_PHONE_STATE)) {
            return ConnectionType.UNKNOWN;
        }
        TelephonyManager tm =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) return ConnectionType.UNKNOWN;

        return mapDataNetworkType(tm.getDataNetworkType());
    }

    /**
     * True for Wi-Fi and the four cellular generations; UNKNOWN and NO_CONNECTION give false, and
     * a null type throws NullPointerException.
     */
    public static boolean isKnownConnectionType(ConnectionType type) {
        return type.equals(ConnectionType.WIFI)
                || type.equals(ConnectionType.WWAN_2G)
                || type.equals(ConnectionType.WWAN_3G)
                || type.equals(ConnectionType.WWAN_4G)
                || type.equals(ConnectionType.WWAN_5G);
    }

    private void listenPhoneState(Context c) {
        // Below API 33 listening requires READ_PHONE_STATE; from 33 the check is skipped, matching
        // allowListening in refreshListeners.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !PermissionHelper.isGranted(c, Manifest.permission.READ_PHONE_STATE)) {
            return;
        }

        TelephonyManager telephonyManager =
                (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) return;

        if (this.phoneStateListener == null) {
            this.phoneStateListener = new PhoneStateListener() {
                @Override
                public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
                    super.onDisplayInfoChanged(telephonyDisplayInfo);
                    dispatchDisplayInfo(NetworkManager.this, telephonyDisplayInfo.getNetworkType(), telephonyDisplayInfo.getOverrideNetworkType());
                }
            };
        }
        telephonyManager.listen(this.phoneStateListener, PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED);
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    private void registerTelephonyCallback(Context c) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !PermissionHelper.isGranted(c, Manifest.permission.READ_PHONE_STATE)) {
            return;
        }

        TelephonyManager telephonyManager =
                (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) return;

        if (this.connectivityCallback == null) {
            this.connectivityCallback = new DisplayInfoCallback();
        }
        telephonyManager.registerTelephonyCallback(c.getMainExecutor(), this.connectivityCallback);
    }

    private void unlistenPhoneState(Context c) {
        TelephonyManager telephonyManager =
                (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) return;

        if (this.phoneStateListener != null) {
            // LISTEN_NONE stops all events for this listener; if it was never created there is
            // nothing to stop.
            telephonyManager.listen(this.phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    private void unregisterTelephonyCallback(Context c) {
        TelephonyManager telephonyManager =
                (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) return;

        if (this.connectivityCallback != null) {
            telephonyManager.unregisterTelephonyCallback(this.connectivityCallback);
        }
    }

    /**
     * Checks in priority order: no usable transport gives NO_CONNECTION, Wi-Fi wins even when
     * cellular is also present, then the cached 5G flag, then the telephony data type, and only
     * when that is UNKNOWN the bandwidth estimate. isConnected and isWifi each query
     * ConnectivityManager separately.
     */
    public ConnectionType getNetworkType() {
        if (!isConnected()) return ConnectionType.NO_CONNECTION;

        if (isWifi()) {
            return ConnectionType.WIFI;
        }

        // Checked before the telephony type, so an LTE data type with an NR_NSA override still
        // reports WWAN_5G.
        if (this.is5G) {
            return ConnectionType.WWAN_5G;
        }

        ConnectionType result = getTelephonyNetworkType();

        if (!result.equals(ConnectionType.UNKNOWN)) {
            return result;
        }

        result = getBandwidthNetworkType();

        return result;
    }

    public boolean isConnected() {
        return !getActiveTransports().isEmpty();
    }

    public boolean isWifi() {
        return getActiveTransports().contains(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public void refreshListeners(Context c) {
        // From API 33 listening is allowed without READ_PHONE_STATE; below that it depends on the
        // grant.
        boolean allowListening = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || PermissionHelper.isGranted(c, Manifest.permission.READ_PHONE_STATE);

        // API 31+ uses TelephonyCallback and API 30 the PhoneStateListener; below 30 nothing is
        // registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // 31
            if (allowListening) {
                registerTelephonyCallback(c);
            } else {
                // Losing the permission removes any earlier registration.
                unregisterTelephonyCallback(c);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // 30
            if (allowListening) {
                listenPhoneState(c);
            } else {
                unlistenPhoneState(c);
            }
        }
    }

    @Subscribe
    @Keep
    public void onMessageEvent(StringArrayHolder wrap) {
        String[] permissions = wrap.values;
        for (String permission : permissions) {
            if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
                // Reads the context field, so setContext must already have run or the permission
                // check receives null.
                refreshListeners(this.context);
            }
        }
    }
}
