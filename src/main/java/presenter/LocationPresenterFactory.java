/*
 * Builds a LocationPresenter in two stages. get() first calls the constructor with the POI store,
 * two ids and a RescueRegion. It then fills the presenter's base, screen and own fields through
 * the binder and injector helpers. Every provider is queried once per get(), so each call yields a
 * new presenter with fresh lookups.
 */
package presenter;

import app.location.LocationTracker;

import app.menu2.SettingsMenuPresenter;
import app.model.RescueRegion;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.PoiStore;

import i9.c_2;

import presenterbase.BasePresenterBinder;
import presenterbase.ScreenPresenterBinder;

import storage.HawkStore;

import alarm.AlarmHandler;

public final class LocationPresenterFactory implements c_2<LocationPresenter> {
  private final c_2<PoiStore> storeProvider;
  private final c_2<Integer> firstIdProvider;
  private final c_2<Integer> secondIdProvider;
  private final c_2<RescueRegion> settingsProvider;
  private final c_2<LocationTracker> presenterDependencyProvider;
  private final c_2<HawkStore> locationProvider;
  private final c_2<AlarmHandler> mapperProvider;
  private final c_2<SettingsMenuPresenter> dataSourceProvider;
  private final c_2<RescueRegion> contextProvider;
  private final c_2<Context> appContextProvider;

  public LocationPresenterFactory(c_2<PoiStore> storeProvider, c_2<Integer> firstIdProvider, c_2<Integer> secondIdProvider, c_2<RescueRegion> settingsProvider, c_2<LocationTracker> presenterDependencyProvider, c_2<HawkStore> locationProvider, c_2<AlarmHandler> mapperProvider, c_2<SettingsMenuPresenter> dataSourceProvider, c_2<RescueRegion> contextProvider, c_2<Context> appContextProvider) {  
    this.storeProvider = storeProvider;
    this.firstIdProvider = firstIdProvider;
    this.secondIdProvider = secondIdProvider;
    this.settingsProvider = settingsProvider;
    this.presenterDependencyProvider = presenterDependencyProvider;
    this.locationProvider = locationProvider;
    this.mapperProvider = mapperProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocationPresenter get() {  
    // firstIdProvider supplies the POI id and secondIdProvider the category id. Both are unboxed
    // to int, so a null from either provider throws here. The constructor gets only these four
    // values, since every other field is still unset at that point.
    LocationPresenter instance = newInstance(storeProvider.get(), firstIdProvider.get(), secondIdProvider.get(), settingsProvider.get());
    // presenterDependencyProvider supplies a LocationTracker for injectView, locationProvider a
    // HawkStore for setStyle, and mapperProvider an AlarmHandler for setRouter.
    BasePresenterBinder.injectView(instance, presenterDependencyProvider.get());
    ScreenPresenterBinder.setStyle(instance, locationProvider.get());
    ScreenPresenterBinder.setRouter(instance, mapperProvider.get());
    LocationPresenterInjector.setDataSource(instance, dataSourceProvider.get());
    // Two RescueRegion providers are in use. settingsProvider's value only feeds the constructor
    // lookups, while contextProvider's value becomes the settings field that is used when loading
    // items. appContextProvider supplies the Context used for crash reporting.
    LocationPresenterInjector.setSettings(instance, contextProvider.get());
    LocationPresenterInjector.setContext(instance, appContextProvider.get());
    return instance;
  }

  public static LocationPresenterFactory create(c_2<PoiStore> storeProvider, c_2<Integer> firstIdProvider, c_2<Integer> secondIdProvider, c_2<RescueRegion> settingsProvider, c_2<LocationTracker> presenterDependencyProvider, c_2<HawkStore> locationProvider, c_2<AlarmHandler> mapperProvider, c_2<SettingsMenuPresenter> dataSourceProvider, c_2<RescueRegion> contextProvider, c_2<Context> appContextProvider) {  
    return new LocationPresenterFactory(storeProvider, firstIdProvider, secondIdProvider, settingsProvider, presenterDependencyProvider, locationProvider, mapperProvider, dataSourceProvider, contextProvider, appContextProvider);
  }

  /** Proxies {@link LocationPresenter#LocationPresenter(PoiStore, int, int, RescueRegion)}. */
  public static LocationPresenter newInstance(PoiStore store, int poiId, int categoryId, RescueRegion settings) {  
    return new LocationPresenter(store, poiId, categoryId, settings);
  }
}
