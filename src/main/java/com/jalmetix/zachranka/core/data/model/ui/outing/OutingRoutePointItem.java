/*
 * Public value type for a route-point row. It pairs a display style and headline with an
 * OutingRoutePointData and two flags. The static factories hide the concrete class from callers
 * and from Gson.
 */
package com.jalmetix.zachranka.core.data.model.ui.outing;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import activity.Style;

public abstract class OutingRoutePointItem {
  /**
   * style and routePoint must be non-null, or the base constructor throws NullPointerException.
   * headline may be null.
   */
  public static OutingRoutePointItem create(
      Style style,
      OutingRoutePointData routePoint,
      String headline,
      boolean showsAction,
      boolean isEmpty) {
    return new AutoValueOutingRoutePointItem(
        style,
        routePoint,
        headline,
        showsAction,
        isEmpty);
  }

  public static TypeAdapter<OutingRoutePointItem> typeAdapter(Gson gson) {
    return new AutoValueOutingRoutePointItem.OutingRoutePointItemTypeAdapter(gson);
  }

  public abstract Style getStyle();

  public abstract OutingRoutePointData getRoutePoint();

  public abstract String getHeadline();

  public abstract boolean isShowsAction();

  public abstract boolean isEmpty();
}
