/*
 * Builds wired MedicalInfoPresenter instances. The constructor only stores the five providers.
 * Each get call creates a new presenter and asks every provider for one value. The LocationTracker
 * value goes through BasePresenterBinder.injectView, and the other four go through
 * MedicalInfoPresenterInjector. Values are requested again on each get call rather than at
 * construction.
 */
package app.medicalinfo;

import app.di.SyncManager;
import app.location.LocationTracker;

import com.jalmetix.zachranka.core.data.store.UserStore;

import contacts.ContactsDataSource;

import javax.inject.Provider;

import presenterbase.BasePresenterBinder;

import storage.HawkStore;

public final class MedicalInfoPresenterProvider implements Provider<MedicalInfoPresenter> {
  private final Provider<LocationTracker> presenterProvider;

  private final Provider<UserStore> storeProvider;

  private final Provider<ContactsDataSource> dataSourceProvider;

  private final Provider<SyncManager> busProvider;

  private final Provider<HawkStore> preferencesProvider;

  public MedicalInfoPresenterProvider(Provider<LocationTracker> presenterProvider,
      Provider<UserStore> storeProvider, Provider<ContactsDataSource> dataSourceProvider,
      Provider<SyncManager> busProvider, Provider<HawkStore> preferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.storeProvider = storeProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.busProvider = busProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking its parameters in the same order.
   */
  public static MedicalInfoPresenterProvider create(
      Provider<LocationTracker> presenterProvider, Provider<UserStore> storeProvider,
      Provider<ContactsDataSource> dataSourceProvider, Provider<SyncManager> busProvider,
      Provider<HawkStore> preferencesProvider) {
    return new MedicalInfoPresenterProvider(presenterProvider, storeProvider, dataSourceProvider, busProvider, preferencesProvider);
  }

  /**
   * Returns a bare presenter with no dependencies set; get fills them in.
   */
  public static MedicalInfoPresenter newPresenter() {
    return new MedicalInfoPresenter();
  }

  @Override
  public MedicalInfoPresenter get() {
    MedicalInfoPresenter instance = newPresenter();
    // The base binder runs first, then store, data source, bus and preferences, all before the
    // instance is returned for attaching.
    BasePresenterBinder.injectView(instance, presenterProvider.get());
    MedicalInfoPresenterInjector.injectStore(instance, storeProvider.get());
    MedicalInfoPresenterInjector.injectDataSource(instance, dataSourceProvider.get());
    MedicalInfoPresenterInjector.injectBus(instance, busProvider.get());
    MedicalInfoPresenterInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }
}
