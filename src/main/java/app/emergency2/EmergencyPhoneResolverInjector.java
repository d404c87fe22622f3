/*
 * Writes a settings store into a resolver's protected field from outside its class hierarchy,
 * replacing any earlier value.
 */
package app.emergency2;

import storage.HawkStore;

public abstract class EmergencyPhoneResolverInjector {
    public static void setSettings(EmergencyPhoneResolver emergencyPhoneResolver, HawkStore hawkStore) {
        emergencyPhoneResolver.emergencySettings = hawkStore;
    }
}
