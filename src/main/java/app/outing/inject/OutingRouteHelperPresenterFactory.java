/*
 * Provider that builds a new `OutingRouteHelperPresenter` on every `get`. It binds each new
 * presenter to the `LocationTracker` supplied by its provider.
 */
package app.outing.inject;

import app.location.LocationTracker;

import i9.c_2;

import presenterbase.BasePresenterBinder;

public final class OutingRouteHelperPresenterFactory implements c_2 {
  private final c_2 locationTrackerProvider;

  public OutingRouteHelperPresenterFactory(c_2 locationTrackerProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
  }

  public static OutingRouteHelperPresenterFactory create(
      c_2 locationTrackerProvider) {
    return new OutingRouteHelperPresenterFactory(locationTrackerProvider);
  }

  public static OutingRouteHelperPresenter newPresenter() {
    return new OutingRouteHelperPresenter();
  }

  @Override
  public OutingRouteHelperPresenter get() {
    OutingRouteHelperPresenter instance = newPresenter();
    // The provider's result is cast. A provider yielding anything other than a `LocationTracker`
    // fails here with `ClassCastException`.
    BasePresenterBinder.injectView(instance, (LocationTracker) locationTrackerProvider.get());
    return instance;
  }
}
