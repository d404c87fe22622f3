/*
 * Concrete Location value of latitude, longitude, accuracy, altitude and a date. Each with-method
 * returns a new instance that copies the other four values and replaces one, leaving the receiver
 * as it was.
 */
package com.jalmetix.zachranka.core.data.model.common;

import yb.g_2;

final class AutoValue_Location extends $AutoValue_Location {
  AutoValue_Location(
      Double latitude,
      Double longitude,
      Double accuracy,
      Double altitude,
      g_2 date) {
    super(latitude, longitude, accuracy, altitude, date);
  }

  @Override public final Location withAccuracy(Double accuracy) {
    return new AutoValue_Location(this.latitude(), this.longitude(), accuracy, this.altitude(), this.date());
  }

  @Override public final Location withAltitude(Double altitude) {
    return new AutoValue_Location(this.latitude(), this.longitude(), this.accuracy(), altitude, this.date());
  }

  /**
   * The date is stored as given. A null date makes Location.isAccurate throw once the accuracy
   * check has passed, because it calls methods on date().
   */
  @Override public final Location withDate(g_2 date) {
    return new AutoValue_Location(this.latitude(), this.longitude(), this.accuracy(), this.altitude(), date);
  }

  @Override public final Location withLatitude(Double latitude) {
    return new AutoValue_Location(latitude, this.longitude(), this.accuracy(), this.altitude(), this.date());
  }

  @Override public final Location withLongitude(Double longitude) {
    return new AutoValue_Location(this.latitude(), longitude, this.accuracy(), this.altitude(), this.date());
  }
}
