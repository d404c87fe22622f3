/*
 * Builds a fully wired AvalanchePresenter on each get call. It creates a new instance, then reads
 * a value from each of its thirteen providers and hands it over. Three values go to the base-class
 * binders (BasePresenterBinder and ScreenPresenterBinder), and the other ten go to the
 * AvalancheInjector setters. Because the providers are asked again on every get, each presenter
 * receives whatever they return at that moment.
 */
package app.avalanche2;

import presenterbase.BasePresenterBinder;
import presenterbase.ScreenPresenterBinder;

import app.location.LocationTracker;

import app.notification.areas2.AreaSelection;

import app.areainfo.AreaInfoProvider;
import app.areainfo.AvalancheInfoListProvider;

import app.download.DownloadCache;

import app.model.AppRegionPreferences;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.AvalancheStore;
import com.jalmetix.zachranka.core.data.store.DataStore;

import alarm.AlarmHandler;

import i9.c_2;

import storage.HawkStore;

public final class AvalanchePresenterFactory implements c_2<AvalanchePresenter> {
  /**
   * Goes to BasePresenterBinder.injectView. It is separate from userRepositoryProvider, which
   * fills the presenter's own LocationTracker field.
   */
  private final c_2<LocationTracker> sessionProvider;

  /**
   * Goes to ScreenPresenterBinder.setStyle. It is separate from appPreferencesProvider, which
   * fills the presenter's own HawkStore field.
   */
  private final c_2<HawkStore> preferencesProvider;

  /**
   * Goes to ScreenPresenterBinder.setRouter.
   */
  private final c_2<AlarmHandler> settingsProvider;

  private final c_2<AvalancheStore> bulletinStoreProvider;

  private final c_2<DataStore> areaStoreProvider;

  private final c_2<AppRegionPreferences> regionManagerProvider;

  private final c_2<LocationTracker> userRepositoryProvider;

  private final c_2<HawkStore> appPreferencesProvider;

  private final c_2<AreaSelection> areaSelectionProvider;

  private final c_2<AreaInfoProvider> bulletinRepositoryProvider;

  private final c_2<AvalancheInfoListProvider> warningRepositoryProvider;

  private final c_2<Context> contextProvider;

  private final c_2<DownloadCache> downloaderProvider;

  /**
   * The parameter order must match create's argument list, because create passes its parameters
   * through in this exact order.
   */
  public AvalanchePresenterFactory(c_2<LocationTracker> sessionProvider,
      c_2<HawkStore> preferencesProvider, c_2<AlarmHandler> settingsProvider,
      c_2<AvalancheStore> bulletinStoreProvider, c_2<DataStore> areaStoreProvider,
      c_2<AppRegionPreferences> regionManagerProvider,
      c_2<LocationTracker> userRepositoryProvider, c_2<HawkStore> appPreferencesProvider,
      c_2<AreaSelection> areaSelectionProvider,
      c_2<AreaInfoProvider> bulletinRepositoryProvider,
      c_2<AvalancheInfoListProvider> warningRepositoryProvider,
      c_2<Context> contextProvider, c_2<DownloadCache> downloaderProvider) {
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
    this.bulletinStoreProvider = bulletinStoreProvider;
    this.areaStoreProvider = areaStoreProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.areaSelectionProvider = areaSelectionProvider;
    this.bulletinRepositoryProvider = bulletinRepositoryProvider;
    this.warningRepositoryProvider = warningRepositoryProvider;
    this.contextProvider = contextProvider;
    this.downloaderProvider = downloaderProvider;
  }

  public static AvalanchePresenterFactory create(c_2<LocationTracker> sessionProvider,
      c_2<HawkStore> preferencesProvider, c_2<AlarmHandler> settingsProvider,
      c_2<AvalancheStore> bulletinStoreProvider, c_2<DataStore> areaStoreProvider,
      c_2<AppRegionPreferences> regionManagerProvider,
      c_2<LocationTracker> userRepositoryProvider, c_2<HawkStore> appPreferencesProvider,
      c_2<AreaSelection> areaSelectionProvider,
      c_2<AreaInfoProvider> bulletinRepositoryProvider,
      c_2<AvalancheInfoListProvider> warningRepositoryProvider,
      c_2<Context> contextProvider, c_2<DownloadCache> downloaderProvider) {
    return new AvalanchePresenterFactory(sessionProvider, preferencesProvider, settingsProvider, bulletinStoreProvider, areaStoreProvider, regionManagerProvider, userRepositoryProvider, appPreferencesProvider, areaSelectionProvider, bulletinRepositoryProvider, warningRepositoryProvider, contextProvider, downloaderProvider);
  }

  /**
   * Creates a new presenter with nothing injected. Only get fills its dependencies.
   */
  public static AvalanchePresenter createPresenter() {
    return new AvalanchePresenter();
  }

  @Override
  public AvalanchePresenter get() {
    // The binders run before the avalanche setters, but each one only assigns a field, so the
    // presenter is not used until every value is set.
    AvalanchePresenter instance = createPresenter();
    BasePresenterBinder.injectView(instance, sessionProvider.get());
    ScreenPresenterBinder.setStyle(instance, preferencesProvider.get());
    ScreenPresenterBinder.setRouter(instance, settingsProvider.get());
    AvalancheInjector.setBulletinStore(instance, bulletinStoreProvider.get());
    AvalancheInjector.setAreaStore(instance, areaStoreProvider.get());
    AvalancheInjector.setRegionManager(instance, regionManagerProvider.get());
    AvalancheInjector.setUserRepository(instance, userRepositoryProvider.get());
    AvalancheInjector.setPreferences(instance, appPreferencesProvider.get());
    AvalancheInjector.setAreaSelection(instance, areaSelectionProvider.get());
    AvalancheInjector.setBulletinRepository(instance, bulletinRepositoryProvider.get());
    AvalancheInjector.setWarningRepository(instance, warningRepositoryProvider.get());
    AvalancheInjector.setContext(instance, contextProvider.get());
    AvalancheInjector.setDownloader(instance, downloaderProvider.get());
    return instance;
  }
}
