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
public final class EvneBexPresenterFactory implements c_2<EvneBexPresenter> {
  private final c_2<LocationTracker> settingsProvider;

  private final c_2<AreaTreeLoader> preferencesProvider;

  private final c_2<AreaSelection> areaProvider;

  private final c_2<DataStore> storeProvider;

  private final c_2<UserStore> areaStoreProvider;

  private final c_2<SyncManager> dataSourceProvider;

  public EvneBexPresenterFactory(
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
  public EvneBexPresenter get() {
    EvneBexPresenter instance = newInstance();
    // The LocationTracker goes to BasePresenterBinder; the presenter keeps no field of its own for
    // it.
    BasePresenterBinder.injectView(instance, settingsProvider.get());
    EvneBexPresenterInjector.injectPreferences(instance, preferencesProvider.get());
    EvneBexPresenterInjector.injectAreaSelection(instance, areaProvider.get());
    EvneBexPresenterInjector.injectAreaStore(instance, storeProvider.get());
    // areaStoreProvider supplies the UserStore used as profileStore, and storeProvider supplies
    // the DataStore used as areaStore.
    EvneBexPresenterInjector.injectProfileStore(instance, areaStoreProvider.get());
    EvneBexPresenterInjector.injectDataSource(instance, dataSourceProvider.get());
    return instance;
  }

  /**
   * Takes the six providers in the same order as the constructor; swapping two of the same type
   * would go unnoticed.
   */
  public static EvneBexPresenterFactory create(
      c_2<LocationTracker> settingsProvider, c_2<AreaTreeLoader> preferencesProvider,
      c_2<AreaSelection> areaProvider, c_2<DataStore> storeProvider,
      c_2<UserStore> areaStoreProvider, c_2<SyncManager> dataSourceProvider) {
    return new EvneBexPresenterFactory(settingsProvider, preferencesProvider, areaProvider, storeProvider, areaStoreProvider, dataSourceProvider);
  }

  /**
   * Fields are null here, so attachView throws until they are injected.
   */
  public static EvneBexPresenter newInstance() {
    return new EvneBexPresenter();
  }
}
