/*
 * Resolves the emergency phone number as the base class does, except in offline mode, where the
 * base returns null; there it reads a number from the injected emergency settings store instead.
 */
package app.emergency2;

import app.location.Address2;
import network.NetworkPolicy;
import storage.HawkStore;

import java.util.List;

public class EmergencyPhoneResolver extends PhoneNumberResolver {
    /**
     * Set by EmergencyPhoneResolverInjector.setSettings after construction, and null until then.
     */
    protected HawkStore emergencySettings;

    @Override
    public String getPhoneNumber(Address2 address, List<Integer> states) {
        // Use the stored emergency number instead of the regional one
        if (NetworkPolicy.isOfflineMode()) {
            return (String) emergencySettings.readTextOrDefault("com.jalmetix.zachranka.cz.settings.emergencyPhoneNumber", null);
        }

        return super.getPhoneNumber(address, states);
    }
}
