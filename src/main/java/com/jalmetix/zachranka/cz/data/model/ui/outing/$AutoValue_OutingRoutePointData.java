package com.jalmetix.zachranka.cz.data.model.ui.outing;

import poi.PoiCategoryRouting;

// with-methods of OutingRoutePointData.
abstract class $AutoValue_OutingRoutePointData extends $$AutoValue_OutingRoutePointData {

  $AutoValue_OutingRoutePointData(String name, PoiCategoryRouting location) {
    super(name, location);
  }

  @Override
  public final OutingRoutePointData withName(String name) {
    return new AutoValue_OutingRoutePointData(name, this.getLocation());
  }

  @Override
  public final OutingRoutePointData withLocation(PoiCategoryRouting location) {
    return new AutoValue_OutingRoutePointData(this.getName(), location);
  }

}
