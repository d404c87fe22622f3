/*
 * Writes a RuralEmergencyTypes into the presenter's package-visible regionSource field, which
 * attachView reads.
 */
package app.locator;

import app.emergency.types.RuralEmergencyTypes;

public abstract class GuardianPresenterInjector {
  public static void injectRegionSource(GuardianPresenter instance,
      RuralEmergencyTypes regionSource) {
    instance.regionSource = regionSource;
  }
}
