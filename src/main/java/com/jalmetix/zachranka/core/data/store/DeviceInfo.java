/*
 * Reports device and app facts: the OS release, the app's version name and code from
 * PackageManager, the battery percentage from the sticky battery broadcast, and a random device id
 * kept in HawkStore. The context and preferences fields must be filled through
 * DeviceInfoMembersInjector before any instance method runs; the static OS methods need neither.
 * getClientId builds on getDeviceId.
 */
package com.jalmetix.zachranka.core.data.store;

import storage.HawkStore;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Build;

import app.model.Platform;

import java.util.UUID;

public class DeviceInfo {

    HawkStore preferences;
    public Context context;

    public static String getOsVersion() {
        return String.valueOf(Build.VERSION.RELEASE);
    }

    public static String getSystemVersion() {
        return getOsVersion();
    }

    /**
     * Uses the PackageInfoFlags overload on TIRAMISU and newer and the int-flags overload before
     * that; if the package lookup fails, the name falls back to "1.0.0".
     */
    public String getAppVersionName() {
        try {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
                return info.versionName;
            } else {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return pInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // fall back to the default version below
        }
        return "1.0.0";
    }

    /**
     * The long version code is cast to int, which keeps only its low 32 bits; a failed lookup
     * leaves code at 0.
     */
    public int getAppVersionCode() {
        int code = 0;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
                return (int)packageInfo.getLongVersionCode();
            } else {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    code = (int)packageInfo.getLongVersionCode();
                } else {
                    //noinspection deprecation
                    code = packageInfo.versionCode;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // fall back to 0
        }
        return code;
    }

    public Double getBatteryLevel() {

        Intent batteryIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // With a null receiver, registerReceiver returns the last sticky
            // ACTION_BATTERY_CHANGED intent without registering anything; TIRAMISU and newer also
            // pass RECEIVER_NOT_EXPORTED.
            batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), Context.RECEIVER_NOT_EXPORTED);
        } else {
            batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }

        if (batteryIntent != null) {
            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

            if (level == -1 || scale == -1) {
                return -1d;
            }

            // Level 45 of scale 100 gives 45.0 and level 3 of scale 5 gives 60.0; a missing extra
            // or a missing intent yields -1 instead.
            return ((double)level / (double)scale) * 100.0d;
        } else {
            return -1d;
        }
    }

    /**
     * Synchronized on this instance, so two threads sharing it cannot both read null and store
     * different ids; the first call creates and persists a random UUID, and later calls return
     * that stored value.
     */
    public synchronized String getDeviceId() {
        String deviceId = (String) preferences.read("com.jalmetix.zachranka.cz.general.deviceId");

        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.write("com.jalmetix.zachranka.cz.general.deviceId", deviceId);
        }

        return deviceId;
    }

    /**
     * For a stored id such as 3f2a9c1e-..., the result is the ANDROID label followed by 3f2a9c1e;
     * calling this may create and store the device id.
     */
    public String getClientId() {
        String deviceId = getDeviceId();

        // platform label followed by at most the first 8 characters of the device id
        return Platform.ANDROID.getLabel() + deviceId.substring(0, Math.min(deviceId.length(), 8));
    }
}
