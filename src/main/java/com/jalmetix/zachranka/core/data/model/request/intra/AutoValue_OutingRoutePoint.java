/*
 * Immutable route point holding a name, a time and a latitude/longitude pair. Each with-method
 * returns a new instance with one value replaced and the other three read from this one, so the
 * receiver keeps its values.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import datetime.DateTime;

final class AutoValue_OutingRoutePoint extends $AutoValue_OutingRoutePoint {

  /**
   * Latitude and longitude are both Double and positional, so their order here must match the
   * superclass constructor. A swap would compile unnoticed.
   */
  AutoValue_OutingRoutePoint(
      String name,
      DateTime dateTime,
      Double latitude,
      Double longitude) {
    super(name, dateTime, latitude, longitude);
  }

  @Override
  public final OutingRoutePoint withDateTime(DateTime dateTime) {
    return new AutoValue_OutingRoutePoint(this.name(), dateTime, this.latitude(), this.longitude());
  }

  @Override
  public final OutingRoutePoint withLatitude(Double latitude) {
    return new AutoValue_OutingRoutePoint(this.name(), this.dateTime(), latitude, this.longitude());
  }

  @Override
  public final OutingRoutePoint withLongitude(Double longitude) {
    return new AutoValue_OutingRoutePoint(this.name(), this.dateTime(), this.latitude(), longitude);
  }

  @Override
  public final OutingRoutePoint withName(String name) {
    return new AutoValue_OutingRoutePoint(name, this.dateTime(), this.latitude(), this.longitude());
  }
}
