/*
 * Holds a route point's name and g_2 value and gives it value semantics, so equality and hashing
 * use both fields, either of which may be null.
 */
package com.jalmetix.zachranka.cz.data.model.request.intra;

import bm.g_2;

// Value class of OutingRoutePoint: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_OutingRoutePoint extends OutingRoutePoint {

  private final String name;
  private final g_2 dateTime;

  $$AutoValue_OutingRoutePoint(String name, g_2 dateTime) {
    this.name = name;
    this.dateTime = dateTime;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public g_2 dateTime() {
    return dateTime;
  }

  @Override
  public String toString() {
    return "OutingRoutePoint{"
        + "name=" + name + ", "
        + "dateTime=" + dateTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OutingRoutePoint) {
      OutingRoutePoint that = (OutingRoutePoint) o;
      // Each field is compared null-safely through the other object's accessors, so two points
      // whose fields are both null are equal.
      return (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && (this.dateTime == null ? that.dateTime() == null : this.dateTime.equals(that.dateTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: with both fields null, h goes from 1 to 1000003, then wraps to -721379959 after the
    // second multiply; a null field adds 0 through the XOR.
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (dateTime == null) ? 0 : dateTime.hashCode();
    return h;
  }

}
