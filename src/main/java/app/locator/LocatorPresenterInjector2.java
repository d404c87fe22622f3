/*
 * Writes CityEmergencyTypes into LocatorPresenter2's package-visible regionSource field, which
 * attachView reads.
 */
package app.locator;

import app.emergency.types.CityEmergencyTypes;

public abstract class LocatorPresenterInjector2 {
  public static void injectRegionSource(LocatorPresenter2 instance, CityEmergencyTypes regionSource) {
    instance.regionSource = regionSource;
  }
}
