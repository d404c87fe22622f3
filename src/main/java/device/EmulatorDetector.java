/*
 * True only when NetworkPolicy.isActive() is false and Build.MODEL contains the fixed emulator
 * model text.
 */
package device;

import android.os.Build;

import network.NetworkPolicy;

public abstract class EmulatorDetector {

    public static boolean isEmulator() {
        return !NetworkPolicy.isActive() && Build.MODEL.contains("Android SDK built for x86");
    }
}
