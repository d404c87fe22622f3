/*
 * Assembles a GuardianPresenter. Each get() call creates a new presenter and fills eight
 * dependencies, each taken from its own provider and cast to a fixed type, through the base,
 * locator and guardian injectors. The casts, not the field names, decide what each provider must
 * supply. Callers of create must therefore pass the providers in exactly the constructor's order.
 */
package app.locator;

import app.emergency.types.RuralEmergencyTypes;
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

public final class GuardianPresenterFactory implements c_2 {
  private final c_2 networkService;

  private final c_2 dataSource;

  private final c_2 settings;

  private final c_2 locationRepository;

  private final c_2 cacheStore;

  private final c_2 regionRepository;

  private final c_2 preferenceStore;

  private final c_2 regionSourceProvider;

  /**
   * Only stores the providers; nothing is fetched until get() runs.
   */
  public GuardianPresenterFactory(c_2 networkService, c_2 dataSource,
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

  public static GuardianPresenterFactory create(c_2 networkService,
      c_2 dataSource, c_2 settings, c_2 locationRepository,
      c_2 cacheStore, c_2 regionRepository, c_2 preferenceStore,
      c_2 regionSourceProvider) {
    return new GuardianPresenterFactory(networkService, dataSource, settings,
        locationRepository, cacheStore, regionRepository, preferenceStore, regionSourceProvider);
  }

  public static GuardianPresenter newPresenter() {
    return new GuardianPresenter();
  }

  @Override
  public GuardianPresenter get() {
    GuardianPresenter instance = newPresenter();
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
    // Set last, and attachView reads it, so the presenter is ready only once get() returns.
    GuardianPresenterInjector.injectRegionSource(instance, ((RuralEmergencyTypes) regionSourceProvider.get()));
    return instance;
  }
}
