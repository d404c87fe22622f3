/*
 * Provider that creates a new ContactPresenterBase on each get() and injects one LocationTracker
 * through BasePresenterBinder.injectView. The constructor and create only store the tracker
 * provider, and newPresenter returns an instance with nothing injected.
 */
package app.outing.presenter;

import app.location.LocationTracker;

import javax.inject.Provider;

import presenterbase.BasePresenterBinder;

public final class ContactPresenterProvider implements Provider<ContactPresenterBase> {
  private final Provider<LocationTracker> locationTrackerProvider;

  public ContactPresenterProvider(Provider<LocationTracker> locationTrackerProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
  }

  @Override
  public ContactPresenterBase get() {
    ContactPresenterBase instance = newPresenter();
    // The tracker is fetched from its provider on every call, so each presenter gets whatever
    // instance that provider returns at that moment.
    BasePresenterBinder.injectView(instance, locationTrackerProvider.get());
    return instance;
  }

  public static ContactPresenterProvider create(
      Provider<LocationTracker> locationTrackerProvider) {
    return new ContactPresenterProvider(locationTrackerProvider);
  }

  public static ContactPresenterBase newPresenter() {
    return new ContactPresenterBase();
  }
}
