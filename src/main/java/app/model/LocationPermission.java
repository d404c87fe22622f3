/*
 * Each constant answers three questions through switch statements: which Android permissions to
 * request, depending on the API level; which string resources its dialogs show; and where its
 * settings screen is. Whether to ask at all depends on getPermissions: requiresRuntimeCheck and
 * the flags built on it are false exactly when that array is empty. The many title and message
 * methods forward to four base getters, so changing a base getter changes every method that
 * forwards to it.
 */
package app.model;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import app.resources2.ResourceIds;

import com.jalmetix.zachranka.R;

/**
 * A permission the app asks the user for, with the Android permissions behind it and the texts of
 * its request, settings and denial dialogs. The dialog texts are string resource ids.
 */
public enum LocationPermission {
    LOCATION_WHEN_IN_USE,
    LOCATION_ALWAYS,
    CALL_PHONE,
    SEND_SMS,
    NOTIFICATIONS;

    /**
     * Android permissions to request; empty when the platform grants it without asking, as for
     * notifications before Android 13.
     */
    public String[] getPermissions() {
        switch (this) {
            case LOCATION_WHEN_IN_USE:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case LOCATION_ALWAYS:
                // From Android 10, background location is a separate permission. Before that, a
                // granted location permission also covers background use, so the foreground pair
                // is requested instead.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        ? new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}
                        : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case CALL_PHONE:
                return new String[]{Manifest.permission.CALL_PHONE};
            case SEND_SMS:
                return new String[]{Manifest.permission.SEND_SMS};
            default:
                // NOTIFICATIONS is the only constant that reaches default. Below API 33 the array
                // is empty, so requiresRuntimeCheck, hasRationale, shouldRequest and isRequired
                // all return false for it.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.POST_NOTIFICATIONS"} : new String[0];
        }
    }

    /** Analytics and preference key, e.g. "location_always". */
    public String getKey() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    public boolean requiresRuntimeCheck() {
        // Builds the array again on every call; NOTIFICATIONS on API 33, for example, gives one
        // entry and returns true.
        return getPermissions().length > 0;
    }

    public boolean hasRationale() {
        return requiresRuntimeCheck();
    }

    public boolean shouldRequest() {
        return requiresRuntimeCheck();
    }

    public boolean isRequired() {
        return requiresRuntimeCheck();
    }

    /**
     * The settings screen for this permission, or null when the app details screen serves. The
     * argument is the caller's resolver and is not needed to build the intent.
     */
    public Intent getSettingsIntent(Object resolver) {
        // Only notifications get their own settings screen, and only from Android 8; every other
        // constant, and notifications below Android 8, get null.
        if (this == NOTIFICATIONS && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, "com.jalmetix.zachranka");
        }
        return null;
    }

    public Intent settingsIntent(Object resolver) {
        return getSettingsIntent(resolver);
    }

    public Intent createIntent(Object resolver) {
        return getSettingsIntent(resolver);
    }

    public int getTitle() {
        switch (this) {
            case LOCATION_WHEN_IN_USE: return R.string.alert_permission_location;
            case LOCATION_ALWAYS: return R.string.alert_permissions_show_location_title;
            case CALL_PHONE: return R.string.alert_permissions_call_title;
            case SEND_SMS: return R.string.alert_permissions_sms_alarm_title;
            default: return R.string.permission_notifications_title;
        }
    }

    /** Why the app needs it, shown before the system prompt. */
    public int getMessage() {
        switch (this) {
            case LOCATION_WHEN_IN_USE: return R.string.alert_permission_location_message;
            case LOCATION_ALWAYS: return R.string.alert_permissions_show_location_message;
            case CALL_PHONE: return R.string.alert_permissions_call_message;
            case SEND_SMS: return R.string.alert_permissions_sms_alarm_message;
            default: return R.string.permission_notifications_message;
        }
    }

    /** Asks to grant it in the system settings once the prompt can no longer be shown. */
    public int getSettingsMessage() {
        // The same resource for every constant, unlike the title and message, which differ per
        // permission.
        return ResourceIds.permissionDialogMessage;
    }

    /** Shown while it is denied. */
    public int getDeniedMessage() {
        return ResourceIds.permissionDeniedMessage;
    }

    /**
     * This method and the other one-line methods below only forward to getTitle, getMessage,
     * getSettingsMessage, getDeniedMessage or hasRationale, so their results change whenever those
     * do.
     */
    public int dialogTitle() { return getTitle(); }

    public int rationaleTitle() { return getTitle(); }

    public int getRequestTitle() { return getTitle(); }

    public int getPermissionTitle() { return getTitle(); }

    public int getSettingsTitle() { return getTitle(); }

    public int getDeniedTitle() { return getTitle(); }

    public int getRationaleTitle() { return getTitle(); }

    public int getRationaleMessage() { return getMessage(); }

    public int getDeniedSettingsMessage() { return getSettingsMessage(); }

    public boolean shouldShowRationale() { return hasRationale(); }

    public int rationaleMessage() { return getMessage(); }

    public int getRequestMessage() { return getMessage(); }

    public int getPermissionMessage() { return getMessage(); }

    public int settingsMessage() { return getSettingsMessage(); }

    public int getBlockedMessage() { return getSettingsMessage(); }

    public int grantedMessage() { return getDeniedMessage(); }

    public int getName() {
        return getTitle();
    }

    public int getLabelResId() {
        return getMessage();
    }
}
