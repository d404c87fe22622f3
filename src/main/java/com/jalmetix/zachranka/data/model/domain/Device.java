/*
 * Describes the sending phone. of(Context) reads the battery state, app version, Android id,
 * manufacturer and model, and default language once and stores them. os, system and systemVersion
 * are worked out on each call: os and system always answer "Android", and systemVersion reads the
 * platform release at call time instead of storing it.
 */
package com.jalmetix.zachranka.data.model.domain;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

/**
 * The phone an alarm or a push registration is sent from.
 */
public final class Device {
    private final String deviceId;
    private final String deviceName;
    private final Double batteryLevel;
    private final String language;
    private final String appVersion;

    public Device(String deviceId, String deviceName, Double batteryLevel, String language, String appVersion) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.batteryLevel = batteryLevel;
        this.language = language;
        this.appVersion = appVersion;
    }

    /** This phone: its Android id, model, battery percentage, language and the app's version name. */
    public static Device of(Context context) {
        // A null receiver only returns the last sticky battery broadcast without registering
        // anything, so nothing needs unregistering. The result can be null, and then level and
        // scale both stay -1.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery != null ? battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
        int scale = battery != null ? battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = null;
        }
        // The battery percentage is 100 times level over scale, e.g. level 45 of scale 50 gives
        // 90.0. A negative level, or a scale of zero or less, gives 0.0, so an unreadable battery
        // reads as empty.
        return new Device(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID),
                Build.MANUFACTURER + " " + Build.MODEL,
                level >= 0 && scale > 0 ? 100.0 * level / scale : 0.0,
                Locale.getDefault().getLanguage(), version);
    }

    public String deviceId() { return deviceId; }

    public String deviceName() { return deviceName; }

    /** Percent, 0 to 100. */
    public Double batteryLevel() { return batteryLevel; }

    public String language() { return language; }

    public String os() { return "Android"; }

    public String system() { return os(); }

    public String appVersion() { return appVersion; }

    public String systemVersion() { return Build.VERSION.RELEASE; }
}
