/*
 * Wraps Firebase Remote Config for a maintenance-mode flag and one maintenance message per default
 * language. `load` must run first. It gets the instance and sets a fetch setting of 1 or 60
 * depending on `NetworkPolicy`. When that task completes it sets defaults, and when that completes
 * it calls `fetchConfig`. `fetchConfig` caches every key, then fetches and activates. On success
 * it caches again and posts a `MaintenanceEvent` if activation reported a change. `getValue` reads
 * the cache, while `getBoolean` and `getString` read Firebase directly.
 */
package app.remoteconfig;

import Q3.k_2;

import app.config.ConfigurativeDefaults;

import events.MaintenanceEvent;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.model.Language;

import org.greenrobot.eventbus.EventBus;

import network.NetworkPolicy;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class RemoteConfigManager {

    /**
     * Cache filled by `collectKeys`. `getValue` returns null for any key not in `keys`.
     */
    private final HashMap<String, Object> values = new HashMap<>();
    protected List keys;
    protected HashMap defaults;
    private FirebaseRemoteConfig remoteConfig;

    public RemoteConfigManager() {
        // One maintenance-mode key plus one message key per default language. For example, a
        // language code "en" yields "general_maintenancemessageen".
        List<String> keys = new ArrayList<>();
        keys.add("general_maintenancemode");
        for (Iterator<Language> iterator = ConfigurativeDefaults.defaultConfigurative.getSettings().getLanguages().iterator();
             iterator.hasNext();
                ) {
            Language language = iterator.next();
            String key = "general_maintenancemessage" + language.getCode();
            keys.add(key);

        }
        this.keys = keys;
        // Only the maintenance flag gets a default, `false`. Message keys have none.
        defaults = new HashMap<String, Object>() {
            {
                put("general_maintenancemode", false);
            }
        };
    }

    private void onConfigUpdated(Task task) {
        fetchConfig();
    }

    /**
     * A complete listener fires whether the settings task succeeded or failed, so defaults and the
     * fetch proceed either way.
     */
    private void onFetchResult(Task task) {
        remoteConfig.setDefaultsAsync(defaults)
                .addOnCompleteListener(this::onConfigUpdated);
    }

    /**
     * Values are read when fetchConfig begins and again after a successful activation. getValue
     * therefore reflects the activated config by the time the event is posted.
     */
    private void collectKeys() {
        for (Iterator currentKey = this.keys.iterator(); currentKey.hasNext(); ) {
            String key = (String) currentKey.next();
            values.put(key, this.lookupValue(key));
        }
    }

    public void fetchConfig() {

        // Values are cached before the network call so `getValue` has data meanwhile.
        // `remoteConfig` must already be set by `load`.
        collectKeys();
        this.remoteConfig
                .fetchAndActivate()
                .addOnCompleteListener(task->{
                    if (task.isSuccessful()) {
                        collectKeys();
                        Boolean updated = task.getResult();
                        // `getResult` is `TRUE` only when newly fetched values were activated. An
                        // unchanged config posts no event.
                        if (updated == Boolean.TRUE) {
                            EventBus.getDefault().post(new MaintenanceEvent());
                        }
                    }
                });
    }

    public boolean getBoolean(String key) {
        return remoteConfig.getBoolean(key);
    }

    public Object getValue(String key) {
        return this.values.get(key);
    }

    public String getString(String key) {
        return remoteConfig.getString(key);
    }

    /**
     * Message keys are rebuilt from the default languages exactly as in the constructor, so both
     * produce matching strings.
     */
    public Object lookupValue(String key) {
        for (Iterator<Language> iterator = ConfigurativeDefaults.defaultConfigurative.getSettings().getLanguages().iterator();
                iterator.hasNext();) {
            Language language = iterator.next();
            String maintenanceMessage = "general_maintenancemessage" + language.getCode();
            if (key.equals(maintenanceMessage)) {
                return this.getString(key);
            }
        }

        // Maintenance messages are strings; every other key is read as a boolean
        switch (key) {
            case "general_maintenancemode":
            default:
                return this.getBoolean(key);
        }
    }


    public void load() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        k_2 settings = new k_2.b_2()
                .e(NetworkPolicy.useShortFetchInterval() ? 1L : 60L)
                .c();
        remoteConfig.setConfigSettingsAsync(settings)
                .addOnCompleteListener(this::onFetchResult);
    }

}
