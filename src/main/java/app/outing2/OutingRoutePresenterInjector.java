/*
 * Static setters write the flags, date bounds and geocode repository into `OutingRoutePresenter`'s
 * package-private fields. The factory calls them after construction. They must stay in
 * `app.outing2` for field access.
 */
package app.outing2;

import app.maps.GeocodeRepository;

import yb.g_2;

public abstract class OutingRoutePresenterInjector {
  public static void setIsNewPoint(OutingRoutePresenter presenter,
      boolean isNewPoint) {
    presenter.isNewPoint = isNewPoint;
  }

  public static void setDeleteAllowed(OutingRoutePresenter presenter, boolean isDeleteAllowed) {
    presenter.isDeleteAllowed = isDeleteAllowed;
  }

  public static void setRouteSearch(OutingRoutePresenter presenter,
      GeocodeRepository routeSearch) {
    presenter.routeSearch = routeSearch;
  }

  public static void setMaxDate(OutingRoutePresenter presenter, g_2 maxDate) {
    presenter.maxDate = maxDate;
  }

  public static void setMinDate(OutingRoutePresenter presenter, g_2 minDate) {
    presenter.minDate = minDate;
  }
}
