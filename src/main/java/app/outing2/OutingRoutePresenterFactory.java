/*
 * Provider that builds a new `OutingRoutePresenter` on every `get`. The route-point provider's
 * value goes to the constructor, and the `LocationTracker` is bound through `BasePresenterBinder`.
 * The flags, the date bounds and the geocode repository are then written through
 * `OutingRoutePresenterInjector`. Each provider's result is cast to the type its setter expects,
 * so a provider of the wrong type fails with `ClassCastException`.
 */
package app.outing2;

import app.location.LocationTracker;
import app.maps.GeocodeRepository;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;

import i9.c_2;

import presenterbase.BasePresenterBinder;

import yb.g_2;

public final class OutingRoutePresenterFactory implements c_2 {
  private final c_2 routePointProvider;

  private final c_2 locationTrackerProvider;

  private final c_2 isNewPointProvider;

  private final c_2 deleteAllowedProvider;

  private final c_2 minDateProvider;

  private final c_2 maxDateProvider;

  private final c_2 routeSearchProvider;

  /**
   * All seven parameters share one type, so the compiler cannot catch swapped arguments. `create`
   * forwards them in the same order.
   */
  public OutingRoutePresenterFactory(c_2 routePointProvider,
      c_2 locationTrackerProvider, c_2 isNewPointProvider,
      c_2 deleteAllowedProvider, c_2 minDateProvider,
      c_2 maxDateProvider, c_2 routeSearchProvider) {
    this.routePointProvider = routePointProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.isNewPointProvider = isNewPointProvider;
    this.deleteAllowedProvider = deleteAllowedProvider;
    this.minDateProvider = minDateProvider;
    this.maxDateProvider = maxDateProvider;
    this.routeSearchProvider = routeSearchProvider;
  }

  public static OutingRoutePresenterFactory create(c_2 routePointProvider,
      c_2 locationTrackerProvider, c_2 isNewPointProvider,
      c_2 deleteAllowedProvider, c_2 minDateProvider,
      c_2 maxDateProvider, c_2 routeSearchProvider) {
    return new OutingRoutePresenterFactory(routePointProvider, locationTrackerProvider, isNewPointProvider, deleteAllowedProvider, minDateProvider, maxDateProvider, routeSearchProvider);
  }

  public static OutingRoutePresenter newPresenter(OutingRoutePointData route) {
    return new OutingRoutePresenter(route);
  }

  @Override
  public OutingRoutePresenter get() {
    OutingRoutePresenter instance = newPresenter((OutingRoutePointData) routePointProvider.get());
    BasePresenterBinder.injectView(instance, (LocationTracker) locationTrackerProvider.get());
    // The `Boolean` is unboxed for a primitive setter, so a null from either flag provider throws
    // `NullPointerException`.
    OutingRoutePresenterInjector.setIsNewPoint(instance, (Boolean) isNewPointProvider.get());
    OutingRoutePresenterInjector.setDeleteAllowed(instance, (Boolean) deleteAllowedProvider.get());
    // Null bounds are allowed here. `resolveDateTime` and `isTimeWithinBounds` treat a null bound
    // as absent.
    OutingRoutePresenterInjector.setMinDate(instance, (g_2) minDateProvider.get());
    OutingRoutePresenterInjector.setMaxDate(instance, (g_2) maxDateProvider.get());
    OutingRoutePresenterInjector.setRouteSearch(instance, (GeocodeRepository) routeSearchProvider.get());
    return instance;
  }
}
