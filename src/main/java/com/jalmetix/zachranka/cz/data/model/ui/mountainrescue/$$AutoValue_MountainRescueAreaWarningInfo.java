/*
 * Stores an area, its warnings list and an active flag, and bases equality and hashing on all
 * three. The constructor throws NullPointerException for a null area or a null warnings list,
 * checking area first. That is why equals and hashCode can call methods on both without null
 * checks.
 */
package com.jalmetix.zachranka.cz.data.model.ui.mountainrescue;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;
import java.util.List;

// Value class of MountainRescueAreaWarningInfo: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_MountainRescueAreaWarningInfo extends MountainRescueAreaWarningInfo {

  private final Area area;
  private final List<ZalreLioWarning> warnings;
  private final boolean active;

  $$AutoValue_MountainRescueAreaWarningInfo(Area area, List<ZalreLioWarning> warnings, boolean active) {
    if (area == null) {
      throw new NullPointerException("Null area");
    }
    this.area = area;
    if (warnings == null) {
      throw new NullPointerException("Null warnings");
    }
    // The list reference is stored as given, so later changes the caller makes to that list show
    // through getWarnings and alter equals and hashCode.
    this.warnings = warnings;
    this.active = active;
  }

  @Override
  public Area getArea() {
    return area;
  }

  @Override
  public List<ZalreLioWarning> getWarnings() {
    return warnings;
  }

  @Override
  public boolean isActive() {
    return active;
  }

  @Override
  public String toString() {
    return "ZalreLioAreaWarningInfo{"
        + "area=" + area + ", "
        + "warnings=" + warnings + ", "
        + "active=" + active
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MountainRescueAreaWarningInfo) {
      MountainRescueAreaWarningInfo that = (MountainRescueAreaWarningInfo) o;
      return (this.area.equals(that.getArea()))
          && (this.warnings.equals(that.getWarnings()))
          && (this.active == that.isActive());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= area.hashCode();
    h *= 1000003;
    h ^= warnings.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the flag hashes as
    // a boxed Boolean would.
    h ^= active ? 1231 : 1237;
    return h;
  }

}
