/*
 * Holds one immutable route point made of a name, a DateTime, and boxed latitude and longitude,
 * any of which may be null. The constructor fixes the fields, and equals and hashCode both use all
 * four in declaration order, which keeps the two methods consistent with each other.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import datetime.DateTime;

// Value class of OutingRoutePoint: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_OutingRoutePoint extends OutingRoutePoint {

  private final String name;
  private final DateTime dateTime;
  /**
   * Double is boxed so a point can have no coordinates; equality then goes through Double.equals,
   * under which NaN equals NaN and 0.0 differs from -0.0.
   */
  private final Double latitude;
  private final Double longitude;

  $$AutoValue_OutingRoutePoint(String name, DateTime dateTime, Double latitude, Double longitude) {
    this.name = name;
    this.dateTime = dateTime;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public DateTime dateTime() {
    return dateTime;
  }

  @Override
  public Double latitude() {
    return latitude;
  }

  @Override
  public Double longitude() {
    return longitude;
  }

  @Override
  public String toString() {
    return "OutingRoutePoint{"
        + "name=" + name + ", "
        + "dateTime=" + dateTime + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OutingRoutePoint) {
      OutingRoutePoint that = (OutingRoutePoint) o;
      return (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && (this.dateTime == null ? that.dateTime() == null : this.dateTime.equals(that.dateTime()))
          && (this.latitude == null ? that.latitude() == null : this.latitude.equals(that.latitude()))
          && (this.longitude == null ? that.longitude() == null : this.longitude.equals(that.longitude()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, with
    // null counting as 0; int overflow simply wraps, and changing the field order changes the
    // result.
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (dateTime == null) ? 0 : dateTime.hashCode();
    h *= 1000003;
    h ^= (latitude == null) ? 0 : latitude.hashCode();
    h *= 1000003;
    h ^= (longitude == null) ? 0 : longitude.hashCode();
    return h;
  }

}
