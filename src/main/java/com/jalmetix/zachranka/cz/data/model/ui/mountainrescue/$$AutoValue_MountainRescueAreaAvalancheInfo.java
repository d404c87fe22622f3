/*
 * Stores the single Area of an avalanche info and bases equality and hashing on it alone. The
 * constructor rejects a null area, so every instance, including one built by the Gson or parcel
 * paths, has a non-null area.
 */
package com.jalmetix.zachranka.cz.data.model.ui.mountainrescue;

import com.jalmetix.zachranka.core.data.model.intra.Area;

// Value class of MountainRescueAreaAvalancheInfo: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_MountainRescueAreaAvalancheInfo extends MountainRescueAreaAvalancheInfo {

  private final Area area;

  $$AutoValue_MountainRescueAreaAvalancheInfo(Area area) {
    if (area == null) {
      throw new NullPointerException("Null area");
    }
    this.area = area;
  }

  @Override
  public Area getArea() {
    return area;
  }

  @Override
  public String toString() {
    return "ZalreLioAreaAvalancheInfo{"
        + "area=" + area
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MountainRescueAreaAvalancheInfo) {
      MountainRescueAreaAvalancheInfo that = (MountainRescueAreaAvalancheInfo) o;
      return (this.area.equals(that.getArea()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Example: the result is 1000003 XOR area.hashCode(); no null check is needed because the
    // constructor forbids null.
    h ^= area.hashCode();
    return h;
  }

}
