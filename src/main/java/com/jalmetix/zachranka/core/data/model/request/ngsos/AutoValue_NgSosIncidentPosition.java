/*
 * Implements a final position fix holding latitude, longitude, a DateTime date, accuracy and
 * altitude, forwarded in that order to the $AutoValue_NgSosIncidentPosition superclass. Each
 * with-method returns a new instance with one value replaced and the other four read from the
 * accessors. These methods never modify the receiver.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import java.math.BigDecimal;

import datetime.DateTime;

final class AutoValue_NgSosIncidentPosition extends $AutoValue_NgSosIncidentPosition {
  /**
   * Latitude, longitude, accuracy and altitude are all BigDecimal, so a swapped argument compiles
   * without warning. Keep every call below in the order latitude, longitude, date, accuracy,
   * altitude.
   */
  AutoValue_NgSosIncidentPosition(
      BigDecimal latitude,
      BigDecimal longitude,
      DateTime date,
      BigDecimal accuracy,
      BigDecimal altitude) {
    super(
        latitude,
        longitude,
        date,
        accuracy,
        altitude);
  }

  @Override
  public final NgSosIncidentPosition withAccuracy(BigDecimal accuracy) {
    return new AutoValue_NgSosIncidentPosition(
        this.latitude(),
        this.longitude(),
        this.date(),
        accuracy,
        this.altitude());
  }

  @Override
  public final NgSosIncidentPosition withAltitude(BigDecimal altitude) {
    return new AutoValue_NgSosIncidentPosition(
        this.latitude(),
        this.longitude(),
        this.date(),
        this.accuracy(),
        altitude);
  }

  @Override
  public final NgSosIncidentPosition withDate(DateTime date) {
    return new AutoValue_NgSosIncidentPosition(
        this.latitude(),
        this.longitude(),
        date,
        this.accuracy(),
        this.altitude());
  }

  @Override
  public final NgSosIncidentPosition withLatitude(BigDecimal latitude) {
    return new AutoValue_NgSosIncidentPosition(
        latitude,
        this.longitude(),
        this.date(),
        this.accuracy(),
        this.altitude());
  }

  @Override
  public final NgSosIncidentPosition withLongitude(BigDecimal longitude) {
    return new AutoValue_NgSosIncidentPosition(
        this.latitude(),
        longitude,
        this.date(),
        this.accuracy(),
        this.altitude());
  }
}
