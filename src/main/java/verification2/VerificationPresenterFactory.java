/*
 * Builds VerificationPresenter objects from three providers that are resolved only in get(). Each
 * get() call returns a new presenter with a LocationTracker, a FlowRouter and a HawkStore set
 * through the base binder and two injector classes. Casts fix the type each provider must supply,
 * so a mismatch throws ClassCastException at get().
 */
package verification2;

import javax.inject.Provider;
import app.location.LocationTracker;
import app.presenter.FlowPresenterInjector;
import app.presenter.FlowRouter;
import storage.HawkStore;

import presenterbase.BasePresenterBinder;

public final class VerificationPresenterFactory implements Provider {
  private final Provider trackerProvider;

  private final Provider flowRouterProvider;

  private final Provider settingsStoreProvider;

  public VerificationPresenterFactory(Provider trackerProvider,
      Provider flowRouterProvider, Provider settingsStoreProvider) {
    this.trackerProvider = trackerProvider;
    this.flowRouterProvider = flowRouterProvider;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  public static VerificationPresenterFactory create(Provider trackerProvider,
      Provider flowRouterProvider, Provider settingsStoreProvider) {
    return new VerificationPresenterFactory(trackerProvider, flowRouterProvider, settingsStoreProvider);
  }

  public static VerificationPresenter newPresenter() {
    return new VerificationPresenter();
  }

  @Override
  public VerificationPresenter get() {
    // Without the settings store set below, savePhoneNumber would have no store to write to.
    VerificationPresenter instance = newPresenter();
    BasePresenterBinder.injectView(instance, (LocationTracker) trackerProvider.get());
    FlowPresenterInjector.injectRouter(instance, (FlowRouter) flowRouterProvider.get());
    VerificationPresenterInjector.injectSettingsStore(instance, (HawkStore) settingsStoreProvider.get());
    return instance;
  }
}
