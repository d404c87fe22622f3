/*
 * Immutable holder of a route point's name and location, either of which may be null. The
 * constructor sets both fields once, and the getters, equals, hashCode and toString all read that
 * same pair, so the subclasses only add ways to build and convert instances.
 */
package com.jalmetix.zachranka.cz.data.model.ui.outing;

import yb.g_2;

// Value class of OutingRoutePointData: fields, accessors, equals/hashCode/toString.
abstract class $$$AutoValue_OutingRoutePointData extends OutingRoutePointData {

  private final String name;
  private final g_2 location;

  $$$AutoValue_OutingRoutePointData(String name, g_2 location) {
    this.name = name;
    this.location = location;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public g_2 getLocation() {
    return location;
  }

  @Override
  public String toString() {
    return "OutingRoutePointData{"
        + "name=" + name + ", "
        + "location=" + location
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OutingRoutePointData) {
      OutingRoutePointData that = (OutingRoutePointData) o;
      // Nulls are handled on both sides: a null field matches only a null getter result. The other
      // object is read through its getters, so any OutingRoutePointData subclass can be compared.
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.location == null ? that.getLocation() == null : this.location.equals(that.getLocation()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (location == null) ? 0 : location.hashCode();
    return h;
  }

}
