/*
 * Creates a fresh, fully wired FormPresenter on each get() from ten stored providers. The first
 * three providers feed the base-class setters in BasePresenterBinder and ScreenPresenterBinder.
 * The other seven fill the presenter's own fields through FormPresenterInjector. The constructor
 * and create() only store the providers, and nothing is resolved until get().
 */
package app.form;

import data.AddressRepository;
import data.SessionStore;

import alarm.AlarmHandler;

import app.display.ScreenMetrics;
import app.location.LocationTracker;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import format.AddressFormatter;

import i9.c_2;

import presenterbase.BasePresenterBinder;
import presenterbase.ScreenPresenterBinder;

import storage.HawkStore;

public final class FormPresenterFactory implements c_2 {
  private final c_2 runnerProvider;

  private final c_2 stringsProvider;

  private final c_2 locationProvider;

  private final c_2 contextProvider;

  private final c_2 storeProvider;

  private final c_2 resourcesProvider;

  private final c_2 repositoryProvider;

  private final c_2 submitterProvider;

  private final c_2 compressorProvider;

  private final c_2 networkProvider;

  public FormPresenterFactory(c_2 runnerProvider, c_2 stringsProvider,
      c_2 locationProvider, c_2 contextProvider, c_2 storeProvider,
      c_2 resourcesProvider, c_2 repositoryProvider,
      c_2 submitterProvider, c_2 compressorProvider,
      c_2 networkProvider) {
    this.runnerProvider = runnerProvider;
    this.stringsProvider = stringsProvider;
    this.locationProvider = locationProvider;
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
    this.submitterProvider = submitterProvider;
    this.compressorProvider = compressorProvider;
    this.networkProvider = networkProvider;
  }

  /**
   * The argument order must match the constructor. All ten parameters share one type, so a swap
   * compiles and fails only at a cast in get().
   */
  public static FormPresenterFactory create(c_2 runnerProvider,
      c_2 stringsProvider, c_2 locationProvider,
      c_2 contextProvider, c_2 storeProvider,
      c_2 resourcesProvider, c_2 repositoryProvider,
      c_2 submitterProvider, c_2 compressorProvider,
      c_2 networkProvider) {
    return new FormPresenterFactory(runnerProvider, stringsProvider, locationProvider, contextProvider, storeProvider, resourcesProvider, repositoryProvider, submitterProvider, compressorProvider, networkProvider);
  }

  /**
   * Returns a bare presenter with no collaborators; only get() wires it.
   */
  public static FormPresenter newInstance() {
    return new FormPresenter();
  }

  /**
   * Each provider's result is cast to the exact type its setter needs. runnerProvider supplies the
   * LocationTracker view, stringsProvider the HawkStore, locationProvider the AlarmHandler and
   * resourcesProvider the AddressFormatter. A provider returning another type throws
   * ClassCastException here.
   */
  @Override
  public FormPresenter get() {
    FormPresenter instance = newInstance();
    BasePresenterBinder.injectView(instance, (LocationTracker) runnerProvider.get());
    ScreenPresenterBinder.setStyle(instance, (HawkStore) stringsProvider.get());
    ScreenPresenterBinder.setRouter(instance, (AlarmHandler) locationProvider.get());
    FormPresenterInjector.injectContext(instance, (Context) contextProvider.get());
    FormPresenterInjector.injectDataStore(instance, (DeviceInfo) storeProvider.get());
    FormPresenterInjector.injectStrings(instance, (AddressFormatter) resourcesProvider.get());
    FormPresenterInjector.injectRepository(instance, (AddressRepository) repositoryProvider.get());
    FormPresenterInjector.injectSubmitter(instance, (SessionStore) submitterProvider.get());
    FormPresenterInjector.injectCompressor(instance, (ScreenMetrics) compressorProvider.get());
    FormPresenterInjector.injectNetworkManager(instance, (NetworkManager) networkProvider.get());
    return instance;
  }
}
