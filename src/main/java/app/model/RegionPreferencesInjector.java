/*
 * Sets the package-private store field on a RegionPreferences, which works only because it sits in
 * the same package.
 */
package app.model;

import storage.HawkStore;

public abstract class RegionPreferencesInjector {
  public static void injectPreferences(RegionPreferences instance, HawkStore preferences) {
    instance.preferences = preferences;
  }
}
