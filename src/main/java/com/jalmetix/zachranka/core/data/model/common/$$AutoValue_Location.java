/*
 * Holds a location as four Double values and a date of type g_2, all required non-null at
 * construction, with toString, equals and hashCode over all five fields; equals accepts any
 * Location and reads it through its accessors.
 */
package com.jalmetix.zachranka.core.data.model.common;

import yb.g_2;

abstract class $$AutoValue_Location extends Location {

  private final Double latitude;
  private final Double longitude;
  private final Double accuracy;
  private final Double altitude;
  private final g_2 date;

  $$AutoValue_Location(
      Double latitude,
      Double longitude,
      Double accuracy,
      Double altitude,
      g_2 date) {
    // Each argument is checked before it is stored, in parameter order, so a null latitude is
    // reported even if later arguments are also null.
    if (latitude == null) {
      throw new NullPointerException("Null latitude");
    }
    this.latitude = latitude;
    if (longitude == null) {
      throw new NullPointerException("Null longitude");
    }
    this.longitude = longitude;
    if (accuracy == null) {
      throw new NullPointerException("Null accuracy");
    }
    this.accuracy = accuracy;
    if (altitude == null) {
      throw new NullPointerException("Null altitude");
    }
    this.altitude = altitude;
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
  }

  @Override public Double latitude() {
    return latitude;
  }

  @Override public Double longitude() {
    return longitude;
  }

  @Override public Double accuracy() {
    return accuracy;
  }

  @Override public Double altitude() {
    return altitude;
  }

  @Override public g_2 date() {
    return date;
  }

  @Override
  public String toString() {
    return "Location{"
         + "latitude=" + latitude + ", "
         + "longitude=" + longitude + ", "
         + "accuracy=" + accuracy + ", "
         + "altitude=" + altitude + ", "
         + "date=" + date
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Location) {
      Location that = (Location) o;
      // Coordinates use Double.equals, which compares exact bit patterns: 0.0 and -0.0 differ and
      // NaN matches NaN, so no tolerance applies to nearly identical positions.
      return (this.latitude.equals(that.latitude()))
           && (this.longitude.equals(that.longitude()))
           && (this.accuracy.equals(that.accuracy()))
           && (this.altitude.equals(that.altitude()))
           && (this.date.equals(that.date()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the five field hashes with multiply by 1000003 then XOR; Double.hashCode mixes both
    // halves of each value's bits.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= latitude.hashCode();
    h$ *= 1000003;
    h$ ^= longitude.hashCode();
    h$ *= 1000003;
    h$ ^= accuracy.hashCode();
    h$ *= 1000003;
    h$ ^= altitude.hashCode();
    h$ *= 1000003;
    h$ ^= date.hashCode();
    return h$;
  }

}
