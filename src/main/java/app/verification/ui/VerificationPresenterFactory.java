/*
 * Builds a new VerificationPresenter on every get call and fills it from eight held sources, each
 * read with get and cast to the type its setter takes.
 */
package app.verification.ui;

import app.location.LocationTracker;
import app.reporting.ValidationReporter;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import i9.c_2;

import presenterbase.BasePresenterBinder;

import session.SessionManager;
import session.SessionStoreInjector;

import storage.HawkStore;

public final class VerificationPresenterFactory implements c_2 {
  private final c_2 strings;

  private final c_2 session;

  private final c_2 context;

  private final c_2 userStore;

  private final c_2 deviceInfo;

  private final c_2 apiService;

  private final c_2 locationTracker;

  private final c_2 networkManager;

  /**
   * Parameter order differs from field order. Each source is cast to a fixed type in get, so
   * passing them in another order fails with ClassCastException.
   */
  public VerificationPresenterFactory(c_2 locationTracker, c_2 session,
      c_2 context, c_2 userStore, c_2 deviceInfo, c_2 apiService,
      c_2 strings, c_2 networkManager) {
    this.locationTracker = locationTracker;
    this.session = session;
    this.context = context;
    this.userStore = userStore;
    this.deviceInfo = deviceInfo;
    this.apiService = apiService;
    this.strings = strings;
    this.networkManager = networkManager;
  }

  /**
   * Static shortcut that takes the same arguments, in the same order, as the constructor.
   */
  public static VerificationPresenterFactory create(c_2 locationTracker, c_2 session,
      c_2 context, c_2 userStore, c_2 deviceInfo, c_2 apiService,
      c_2 strings, c_2 networkManager) {
    return new VerificationPresenterFactory(locationTracker, session, context, userStore, deviceInfo, apiService, strings, networkManager);
  }

  public static VerificationPresenter createPresenter() {
    return new VerificationPresenter();
  }

  @Override
  public VerificationPresenter get() {
    // No instance is cached; two get calls give two presenters with separate requestDate and
    // dataset state.
    VerificationPresenter instance = createPresenter();
    // The base binder and SessionStoreInjector fill inherited state first.
    // VerificationPresenterInjector then sets the six package-private fields the presenter reads.
    BasePresenterBinder.injectView(instance, (LocationTracker)locationTracker.get());
    SessionStoreInjector.injectSession(instance, (SessionManager)session.get());
    VerificationPresenterInjector.setContext(instance, (Context)context.get());
    VerificationPresenterInjector.setUserStore(instance, (UserStore)userStore.get());
    VerificationPresenterInjector.setDataStore(instance, (DeviceInfo)deviceInfo.get());
    VerificationPresenterInjector.setApiService(instance, (ValidationReporter)apiService.get());
    VerificationPresenterInjector.setStrings(instance, (HawkStore)strings.get());
    VerificationPresenterInjector.setNetworkManager(instance, (NetworkManager)networkManager.get());
    return instance;
  }
}
