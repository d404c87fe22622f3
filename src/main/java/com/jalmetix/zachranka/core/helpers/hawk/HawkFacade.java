// The app's static access to the Hawk key-value store (com.orhanobut.hawk), with the default-value reads the stores use.
package com.jalmetix.zachranka.core.helpers.hawk;

import android.content.Context;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;

public final class HawkFacade {

    /**
     * The class has only static members, and no instance is ever made.
     */
    private HawkFacade() {
    }

    /**
     * Hawk must be set up through this builder before any put or get.
     */
    public static HawkBuilder init(Context context) {
        return Hawk.init(context);
    }

    public static <T> boolean put(String key, T value) {
        return Hawk.put(key, value);
    }

    public static <T> T get(String key) {
        return Hawk.get(key);
    }

    /** The stored value, or defaultValue when the key is missing or its value cannot be read. */
    public static <T> T getOrDefault(String key, T defaultValue) {
        try {
            // A runtime exception from reading, such as a value that cannot be read back, returns
            // the default instead of reaching the caller.
            return Hawk.get(key, defaultValue);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    /** The stored value as stored (callers cast it: text, dates), or defaultValue when none is stored. */
    public static Object getTextOrDefault(String key, String defaultValue) {
        // With a null default, a missing key and a failed read both come back as null and fall to
        // defaultValue. A stored Date comes back as the Date itself.
        Object value = getOrDefault(key, null);
        return value != null ? value : defaultValue;
    }
}
