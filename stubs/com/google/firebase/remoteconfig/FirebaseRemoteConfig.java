// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (not served by any registry): answers the defaults the app sets; a fetch brings nothing new.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        defaults.putAll(values);
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** No remote values exist, so nothing new is activated. */
    public Task<Boolean> fetchAndActivate() { return Tasks.forResult(false); }

    public synchronized boolean getBoolean(String key) {
        Object v = defaults.get(key);
        // Only the text true, in any case, reads as true, whereas Remote Config also accepts 1, t,
        // yes, y and on.
        return v instanceof Boolean ? (Boolean) v : v != null && Boolean.parseBoolean(v.toString());
    }

    public synchronized String getString(String key) {
        Object v = defaults.get(key);
        return v == null ? "" : v.toString();
    }

    public synchronized long getLong(String key) {
        Object v = defaults.get(key);
        try {
            return v instanceof Number ? ((Number) v).longValue() : v == null ? 0L : Long.parseLong(v.toString());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
