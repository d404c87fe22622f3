/*
 * Provider that creates a CityEmergencyTypes and injects both its ResourceHelper and its
 * LocationTracker from the two supplied providers on each get call.
 */
package app.emergency.types;

import app.location.LocationTracker;

import app.resources.ResourceHelper;

import i9.c_2;

public final class CityEmergencyTypesFactory implements c_2 {
  private final c_2<ResourceHelper> storeProvider;

  private final c_2<LocationTracker> settingsProvider;

  public CityEmergencyTypesFactory(
      c_2<ResourceHelper> storeProvider,
      c_2<LocationTracker> settingsProvider) {
    this.storeProvider = storeProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CityEmergencyTypes get() {
    // Both fields are set before the instance is returned, so getServiceTypes finds settings
    // non-null.
    CityEmergencyTypes instance = newInstance();
    CityEmergencyTypesInjector.injectStore(instance, storeProvider.get());
    CityEmergencyTypesInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }

  public static CityEmergencyTypesFactory create(
      c_2<ResourceHelper> storeProvider,
      c_2<LocationTracker> settingsProvider) {
    return new CityEmergencyTypesFactory(storeProvider, settingsProvider);
  }

  public static CityEmergencyTypes newInstance() {
    return new CityEmergencyTypes();
  }
}
