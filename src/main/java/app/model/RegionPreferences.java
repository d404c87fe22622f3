/*
 * Base class that reads and writes the stored locator region in a HawkStore. It falls back to the
 * configured default region when nothing is stored.
 */
package app.model;

import storage.HawkStore;

/**
 * Stored region preferences of the app.
 */
public abstract class RegionPreferences {
  /**
   * Null until RegionPreferencesInjector sets it, so every getter and setter depends on that
   * injection.
   */
  HawkStore preferences;

  public RescueRegion getPoiAppRegion() {
    return (RescueRegion) preferences.readOrDefault("com.jalmetix.zachranka.cz.locator.poiAppRegion", RescueRegion.getDefault());
  }

  public void setPoiAppRegion(RescueRegion rescueRegion) {
    preferences.write("com.jalmetix.zachranka.cz.locator.poiAppRegion", rescueRegion);
  }
}
