/*
 * Builds a new EmergencyPhoneResolver on each get() call and fills both of its store fields from
 * the two providers. The first provider fills the base-class prefs and the second fills the
 * emergency settings.
 */
package app.emergency2;

import i9.c_2;
import storage.HawkStore;

public final class EmergencyPhoneResolverFactory implements c_2 {
    private final c_2 prefsProvider;
    private final c_2 settingsProvider;

    public EmergencyPhoneResolverFactory(c_2 provider, c_2 provider2) {
        prefsProvider = provider;
        settingsProvider = provider2;
    }

    @Override
    public EmergencyPhoneResolver get() {
        EmergencyPhoneResolver emergencyPhoneResolver = newInstance();
        // Each provider result is cast to HawkStore, so a provider that yields another type throws
        // ClassCastException here.
        PhoneNumberResolverInjector.setPrefs(emergencyPhoneResolver, (HawkStore) prefsProvider.get());
        EmergencyPhoneResolverInjector.setSettings(emergencyPhoneResolver, (HawkStore) settingsProvider.get());
        return emergencyPhoneResolver;
    }

    public static EmergencyPhoneResolverFactory create(c_2 provider, c_2 provider2) {
        return new EmergencyPhoneResolverFactory(provider, provider2);
    }

    public static EmergencyPhoneResolver newInstance() {
        return new EmergencyPhoneResolver();
    }
}
