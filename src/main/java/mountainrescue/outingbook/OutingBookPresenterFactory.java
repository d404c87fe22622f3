/*
 * Builds outing-book presenters for dependency injection. Each get call makes a new presenter
 * through newInstance, then fills its four dependencies from the stored providers, in the order
 * view, style, router, user store. Each call fetches fresh values from the providers.
 */
package mountainrescue.outingbook;

import storage.HawkStore;

import app.location.LocationTracker;

import alarm.AlarmHandler;

import com.jalmetix.zachranka.core.data.store.UserStore;

import i9.c_2;

import presenterbase.BasePresenterBinder;
import presenterbase.DetailPresenterBinder;

public final class OutingBookPresenterFactory implements c_2<OutingBookPresenter> {
  private final c_2<LocationTracker> settingsProvider;

  private final c_2<HawkStore> sessionProvider;

  private final c_2<AlarmHandler> analyticsProvider;

  private final c_2<UserStore> userStoreProvider;

  public OutingBookPresenterFactory(c_2<LocationTracker> settingsProvider,
      c_2<HawkStore> sessionProvider, c_2<AlarmHandler> analyticsProvider,
      c_2<UserStore> userStoreProvider) {
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public OutingBookPresenter get() {
    OutingBookPresenter instance = newInstance();
    // Field names do not match their types: settingsProvider supplies the LocationTracker,
    // sessionProvider the HawkStore and analyticsProvider the AlarmHandler.
    BasePresenterBinder.injectView(instance, settingsProvider.get());
    DetailPresenterBinder.setStyle(instance, sessionProvider.get());
    DetailPresenterBinder.setRouter(instance, analyticsProvider.get());
    OutingBookPresenterStoreInjector.injectUserStore(instance, userStoreProvider.get());
    return instance;
  }

  public static OutingBookPresenterFactory create(c_2<LocationTracker> settingsProvider,
      c_2<HawkStore> sessionProvider, c_2<AlarmHandler> analyticsProvider,
      c_2<UserStore> userStoreProvider) {
    return new OutingBookPresenterFactory(settingsProvider, sessionProvider, analyticsProvider, userStoreProvider);
  }

  /**
   * Returns a presenter with no dependencies set; onActivateClick would fail until userStore is
   * injected.
   */
  public static OutingBookPresenter newInstance() {
    return new OutingBookPresenter();
  }
}
