/*
 * Builds NotificationAreasPresenter instances by holding one provider per dependency and pulling a
 * value from each on every get(). get() creates a bare presenter through newInstance, hands the
 * LocationTracker to BasePresenterBinder, then writes the other five values through
 * NotificationAreasPresenterInjector before returning. Nothing is cached, so each call yields a
 * separate presenter with freshly fetched dependencies. create is a static shortcut for the
 * constructor and keeps its argument order.
 */
package app.notification.areas2;

import app.di.SyncManager;

import app.location.LocationTracker;

import area.tree.AreaTreeLoader;

import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.UserStore;

import i9.c_2;

import presenterbase.BasePresenterBinder;

/**
 * Builds a new presenter per call and fills every field from its provider.
 */
public final class NotificationAreasPresenterFactory implements c_2<NotificationAreasPresenter> {
  /**
   * Each field is a provider of one dependency; get() is called on it once per presenter built and
   * never during construction.
   */
  private final c_2<LocationTracker> settingsProvider;

  private final c_2<AreaTreeLoader> preferencesProvider;

  private final c_2<AreaSelection> areaProvider;

  private final c_2<DataStore> storeProvider;

  private final c_2<UserStore> areaStoreProvider;

  private final c_2<SyncManager> dataSourceProvider;

  public NotificationAreasPresenterFactory(
      c_2<LocationTracker> settingsProvider, c_2<AreaTreeLoader> preferencesProvider,
      c_2<AreaSelection> areaProvider, c_2<DataStore> storeProvider,
      c_2<UserStore> areaStoreProvider, c_2<SyncManager> dataSourceProvider) {
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.areaProvider = areaProvider;
    this.storeProvider = storeProvider;
    this.areaStoreProvider = areaStoreProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public NotificationAreasPresenter get() {
    // The presenter is created empty first, because every injector writes into an existing
    // instance.
    NotificationAreasPresenter instance = newInstance();
    // The LocationTracker goes to BasePresenterBinder; the presenter keeps no field of its own for
    // it.
    BasePresenterBinder.injectView(instance, settingsProvider.get());
    NotificationAreasPresenterInjector.injectPreferences(instance, preferencesProvider.get());
    NotificationAreasPresenterInjector.injectAreaSelection(instance, areaProvider.get());
    NotificationAreasPresenterInjector.injectAreaStore(instance, storeProvider.get());
    // areaStoreProvider supplies the UserStore used as profileStore, and storeProvider supplies
    // the DataStore used as areaStore.
    NotificationAreasPresenterInjector.injectProfileStore(instance, areaStoreProvider.get());
    NotificationAreasPresenterInjector.injectDataSource(instance, dataSourceProvider.get());
    // Returned only after all six writes, so callers of get() never receive a partly filled
    // presenter.
    return instance;
  }

  /**
   * Takes the six providers in the same order as the constructor; swapping two of the same type
   * would go unnoticed.
   */
  public static NotificationAreasPresenterFactory create(
      c_2<LocationTracker> settingsProvider, c_2<AreaTreeLoader> preferencesProvider,
      c_2<AreaSelection> areaProvider, c_2<DataStore> storeProvider,
      c_2<UserStore> areaStoreProvider, c_2<SyncManager> dataSourceProvider) {
    return new NotificationAreasPresenterFactory(settingsProvider, preferencesProvider, areaProvider, storeProvider, areaStoreProvider, dataSourceProvider);
  }

  /**
   * Fields are null here, so attachView throws until they are injected.
   */
  public static NotificationAreasPresenter newInstance() {
    return new NotificationAreasPresenter();
  }
}
