/*
 * Assembles a LocatorPresenter2 the same way GuardianPresenterFactory assembles its presenter,
 * except that the last provider must supply CityEmergencyTypes, written through
 * LocatorPresenterInjector2. Each get() creates a new presenter and sets eight dependencies in
 * turn, each cast from its provider's value. The casts decide what each provider must supply, so
 * create takes the providers in exactly the constructor's order.
 */
package app.locator;

import app.emergency.types.CityEmergencyTypes;
import app.location.LocationTracker;
import app.model.AppRegionPreferences;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;
import com.jalmetix.zachranka.core.data.store.PoiStore;
import com.jalmetix.zachranka.core.ui.locator.LocatorPresenterInjector;

import i9.c_2;

import presenterbase.BasePresenterBinder;
import presenterbase.DetailPresenterBinder;

import alarm.AlarmHandler;

import storage.HawkStore;

public final class LocatorPresenterFactory2 implements c_2 {
  private final c_2 networkService;

  private final c_2 dataSource;

  private final c_2 settings;

  private final c_2 locationRepository;

  private final c_2 cacheStore;

  private final c_2 regionRepository;

  private final c_2 preferenceStore;

  private final c_2 regionSourceProvider;

  /**
   * Stores the providers only; each one is read once per get() call.
   */
  public LocatorPresenterFactory2(c_2 networkService, c_2 dataSource,
      c_2 settings, c_2 locationRepository, c_2 cacheStore,
      c_2 regionRepository, c_2 preferenceStore, c_2 regionSourceProvider) {
    this.networkService = networkService;
    this.dataSource = dataSource;
    this.settings = settings;
    this.locationRepository = locationRepository;
    this.cacheStore = cacheStore;
    this.regionRepository = regionRepository;
    this.preferenceStore = preferenceStore;
    this.regionSourceProvider = regionSourceProvider;
  }

  public static LocatorPresenterFactory2 create(c_2 networkService,
      c_2 dataSource, c_2 settings, c_2 locationRepository,
      c_2 cacheStore, c_2 regionRepository, c_2 preferenceStore,
      c_2 regionSourceProvider) {
    return new LocatorPresenterFactory2(networkService, dataSource, settings, locationRepository,
        cacheStore, regionRepository, preferenceStore, regionSourceProvider);
  }

  public static LocatorPresenter2 newPresenter() {
    return new LocatorPresenter2();
  }

  @Override
  public LocatorPresenter2 get() {
    LocatorPresenter2 instance = newPresenter();
    // Field names and injected types differ here: networkService must yield a LocationTracker,
    // dataSource a HawkStore, settings an AlarmHandler, locationRepository a ResourceHelper,
    // cacheStore a PoiStore, regionRepository AppRegionPreferences and preferenceStore a
    // GuardianAngelStore. Any mismatch throws ClassCastException.
    BasePresenterBinder.<LocatorView>injectView(instance, ((LocationTracker) networkService.get()));
    DetailPresenterBinder.setStyle(instance, ((HawkStore) dataSource.get()));
    DetailPresenterBinder.setRouter(instance, ((AlarmHandler) settings.get()));
    LocatorPresenterInjector.injectResources(instance, ((ResourceHelper) locationRepository.get()));
    LocatorPresenterInjector.injectDataStore(instance, ((PoiStore) cacheStore.get()));
    LocatorPresenterInjector.injectSelection(instance, ((AppRegionPreferences) regionRepository.get()));
    LocatorPresenterInjector.injectSession(instance, ((GuardianAngelStore) preferenceStore.get()));
    // regionSource is set last and attachView depends on it, so the presenter is ready only after
    // get() returns.
    LocatorPresenterInjector2.injectRegionSource(instance, ((CityEmergencyTypes) regionSourceProvider.get()));
    return instance;
  }
}
