/*
 * Writes the prefs store into a resolver's protected field, replacing any earlier value.
 */
package app.emergency2;

import storage.HawkStore;

public abstract class PhoneNumberResolverInjector {
    public static void setPrefs(PhoneNumberResolver phoneNumberResolver, HawkStore prefs) {
        phoneNumberResolver.prefs = prefs;
    }
}
