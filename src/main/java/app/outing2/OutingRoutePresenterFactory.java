package app.outing2;

import app.location.LocationTracker;
import app.maps.GeocodeRepository;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;

import i9.c_2;

import presenterbase.BasePresenterBinder;

import yb.g_2;

/**
 * The provider names do not match what they supply. startPointProvider gives the route data and
 * routeProvider the LocationTracker. suggestionsProvider gives isLoading and locationProvider
 * isRefreshing. endPointProvider gives startPoint, routeSearchProvider gives endPoint, and
 * viewProvider gives the GeocodeRepository.
 */
public final class OutingRoutePresenterFactory implements c_2 {
  private final c_2 startPointProvider;

  private final c_2 routeProvider;

  private final c_2 suggestionsProvider;

  private final c_2 locationProvider;

  private final c_2 endPointProvider;

  private final c_2 routeSearchProvider;

  private final c_2 viewProvider;

  public OutingRoutePresenterFactory(c_2 startPointProvider,
      c_2 routeProvider, c_2 suggestionsProvider,
      c_2 locationProvider, c_2 endPointProvider,
      c_2 routeSearchProvider, c_2 viewProvider) {
    this.startPointProvider = startPointProvider;
    this.routeProvider = routeProvider;
    this.suggestionsProvider = suggestionsProvider;
    this.locationProvider = locationProvider;
    this.endPointProvider = endPointProvider;
    this.routeSearchProvider = routeSearchProvider;
    this.viewProvider = viewProvider;
  }

  public static OutingRoutePresenterFactory create(c_2 startPointProvider,
      c_2 routeProvider, c_2 suggestionsProvider,
      c_2 locationProvider, c_2 endPointProvider,
      c_2 routeSearchProvider, c_2 viewProvider) {
    return new OutingRoutePresenterFactory(startPointProvider, routeProvider, suggestionsProvider, locationProvider, endPointProvider, routeSearchProvider, viewProvider);
  }

  public static OutingRoutePresenter newPresenter(OutingRoutePointData route) {
    return new OutingRoutePresenter(route);
  }

  /**
   * Builds a new presenter on every call and binds the view before setting the fields. A provider
   * yielding the wrong type fails the cast, and a null Boolean throws when it is unboxed.
   */
  @Override
  public OutingRoutePresenter get() {
    OutingRoutePresenter instance = newPresenter((OutingRoutePointData) startPointProvider.get());
    BasePresenterBinder.injectView(instance, (LocationTracker) routeProvider.get());
    OutingRoutePresenterInjector.setIsNewPoint(instance, (Boolean) suggestionsProvider.get());
    OutingRoutePresenterInjector.setDeleteAllowed(instance, (Boolean) locationProvider.get());
    OutingRoutePresenterInjector.setMinDate(instance, (g_2) endPointProvider.get());
    OutingRoutePresenterInjector.setMaxDate(instance, (g_2) routeSearchProvider.get());
    OutingRoutePresenterInjector.setRouteSearch(instance, (GeocodeRepository) viewProvider.get());
    return instance;
  }
}
