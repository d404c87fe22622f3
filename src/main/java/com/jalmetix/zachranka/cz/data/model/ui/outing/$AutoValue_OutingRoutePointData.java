/*
 * Copy-on-change for route points: each with-method returns a new AutoValue_OutingRoutePointData
 * that takes the given value and carries the other field over, leaving this instance unchanged.
 */
package com.jalmetix.zachranka.cz.data.model.ui.outing;

import yb.g_2;

// with-methods of OutingRoutePointData.
abstract class $AutoValue_OutingRoutePointData extends $$AutoValue_OutingRoutePointData {

  $AutoValue_OutingRoutePointData(String name, g_2 location) {
    super(name, location);
  }

  @Override
  public final OutingRoutePointData withName(String name) {
    return new AutoValue_OutingRoutePointData(name, this.getLocation());
  }

  @Override
  public final OutingRoutePointData withLocation(g_2 location) {
    return new AutoValue_OutingRoutePointData(this.getName(), location);
  }

}
