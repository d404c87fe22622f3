/*
 * Reports whether the device runs Android 13 or newer.
 */
package binder;

import android.os.Build;

abstract class ApiLevel {

    static boolean isAtLeastTiramisu() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU; // 33
    }
}
