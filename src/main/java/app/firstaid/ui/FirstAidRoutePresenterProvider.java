/*
 * Builds a new FirstAidRoutePresenter on each get call from four providers. The route and its
 * parameters go to the constructor, which records any pending deep-link target. A LocationTracker
 * is then injected through BasePresenterBinder, and the standalone flag is set through
 * FirstAidRoutePresenterBinder. Because every call makes a fresh presenter, pending route flags
 * are never shared between instances.
 */
package app.firstaid.ui;

import javax.inject.Provider;

import app.location.LocationTracker;

import app.model.DeepLinkScreen;

import presenterbase.BasePresenterBinder;

import java.util.HashMap;

public final class FirstAidRoutePresenterProvider
implements Provider
{
  private final Provider routeProvider;

  private final Provider paramsProvider;

  private final Provider dependencyProvider;

  private final Provider standaloneProvider;

  public FirstAidRoutePresenterProvider(Provider routeProvider, Provider paramsProvider,
      Provider dependencyProvider, Provider standaloneProvider) {
    this.routeProvider = routeProvider;
    this.paramsProvider = paramsProvider;
    this.dependencyProvider = dependencyProvider;
    this.standaloneProvider = standaloneProvider;
  }

  public static FirstAidRoutePresenterProvider of(Provider routeProvider, Provider paramsProvider,
      Provider dependencyProvider, Provider standaloneProvider) {
    return new FirstAidRoutePresenterProvider(routeProvider, paramsProvider, dependencyProvider, standaloneProvider);
  }

  public static FirstAidRoutePresenter createPresenter(DeepLinkScreen route, HashMap routeParams) {
    return new FirstAidRoutePresenter(route, routeParams);
  }

  @Override
  public FirstAidRoutePresenter get() {
    // With a null route, the constructor skips applyRoute and every pending flag stays false.
    FirstAidRoutePresenter result = createPresenter((DeepLinkScreen)routeProvider.get(), (HashMap)paramsProvider.get());
    BasePresenterBinder.injectView(result, (LocationTracker)dependencyProvider.get());
    // The Boolean is unboxed here, so the standalone provider must not yield null.
    FirstAidRoutePresenterBinder.setStandalone(result, (Boolean)standaloneProvider.get());
    return result;
  }
}
