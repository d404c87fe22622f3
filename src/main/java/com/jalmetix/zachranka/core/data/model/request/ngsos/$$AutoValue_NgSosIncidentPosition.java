/*
 * Holds an immutable position fix for an incident request: latitude, longitude, capture time,
 * accuracy and altitude. Each value must be non-null at construction and is only read back
 * afterwards. equals and hashCode use the same five fields, so they stay consistent with each
 * other, and toString lists them. The SerializedName on date gives its JSON key as captureAtUtc,
 * while the other four keys match their accessor names.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.annotations.SerializedName;

import datetime.DateTime;

abstract class $$AutoValue_NgSosIncidentPosition extends NgSosIncidentPosition {

  private final java.math.BigDecimal latitude;

  private final java.math.BigDecimal longitude;

  private final DateTime date;

  private final java.math.BigDecimal accuracy;

  private final java.math.BigDecimal altitude;

  $$AutoValue_NgSosIncidentPosition(
      java.math.BigDecimal latitude,
      java.math.BigDecimal longitude,
      DateTime date,
      java.math.BigDecimal accuracy,
      java.math.BigDecimal altitude) {
    // Every coordinate is checked here, so callers of the accessors need no null guards. A missing
    // accuracy or altitude is rejected rather than stored as null.
    if (latitude == null) {
      throw new NullPointerException("Null latitude");
    }
    this.latitude = latitude;
    if (longitude == null) {
      throw new NullPointerException("Null longitude");
    }
    this.longitude = longitude;
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
    if (accuracy == null) {
      throw new NullPointerException("Null accuracy");
    }
    this.accuracy = accuracy;
    if (altitude == null) {
      throw new NullPointerException("Null altitude");
    }
    this.altitude = altitude;
  }

  @SerializedName(value = "latitude")
  @Override
  public java.math.BigDecimal latitude() {
    return latitude;
  }

  @SerializedName(value = "longitude")
  @Override
  public java.math.BigDecimal longitude() {
    return longitude;
  }

  @SerializedName(value = "captureAtUtc")
  @Override
  public DateTime date() {
    return date;
  }

  @SerializedName(value = "accuracy")
  @Override
  public java.math.BigDecimal accuracy() {
    return accuracy;
  }

  @SerializedName(value = "altitude")
  @Override
  public java.math.BigDecimal altitude() {
    return altitude;
  }

  @Override
  public String toString() {
    return "NgSosIncidentPosition{"
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "date=" + date + ", "
        + "accuracy=" + accuracy + ", "
        + "altitude=" + altitude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NgSosIncidentPosition) {
      NgSosIncidentPosition that = (NgSosIncidentPosition) o;
      // Coordinates are BigDecimal, so equals is scale-sensitive: 50.1 and 50.10 count as
      // different latitudes even though they are numerically equal.
      return this.latitude.equals(that.latitude())
          && this.longitude.equals(that.longitude())
          && this.date.equals(that.date())
          && this.accuracy.equals(that.accuracy())
          && this.altitude.equals(that.altitude());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme over the fields equals compares. Changing
    // the field list here without changing equals would break the rule that equal objects have
    // equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= latitude.hashCode();
    h$ *= 1000003;
    h$ ^= longitude.hashCode();
    h$ *= 1000003;
    h$ ^= date.hashCode();
    h$ *= 1000003;
    h$ ^= accuracy.hashCode();
    h$ *= 1000003;
    h$ ^= altitude.hashCode();
    return h$;
  }

}
