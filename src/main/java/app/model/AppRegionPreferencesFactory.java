/*
 * Provider that builds a new AppRegionPreferences on every get. It hands the instance the store
 * from the wrapped provider, which must supply a HawkStore or the cast fails.
 */
package app.model;

import javax.inject.Provider;

import storage.HawkStore;

public final class AppRegionPreferencesFactory implements Provider {
  // fields:
  private final Provider preferencesProvider;

  // constructors:
  public AppRegionPreferencesFactory(Provider preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  // operations:

  public static AppRegionPreferencesFactory create(Provider preferencesProvider) {
    return new AppRegionPreferencesFactory(preferencesProvider);
  }

  public static AppRegionPreferences createPreferences() {
    return new AppRegionPreferences();
  }

  @Override
  public AppRegionPreferences get() {
    AppRegionPreferences instance = createPreferences();
    // The store must be injected before any getter or setter runs. An instance from
    // createPreferences alone has a null store.
    RegionPreferencesInjector.injectPreferences(instance, (HawkStore) preferencesProvider.get());
    return instance;
  }
}
