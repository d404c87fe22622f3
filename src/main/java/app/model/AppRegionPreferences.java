/*
 * Holds the static region lists each feature offers. Reads and writes two stored region choices
 * through the HawkStore inherited from RegionPreferences. The lists are built once, when the class
 * loads, from RescueRegion constants plus the configured default region. getAllRegions and
 * getExtendedRegions merge some of them into new lists without repeats.
 */
package app.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppRegionPreferences extends RegionPreferences {
  public static List<RescueRegion> alertRegions;
  public static List<RescueRegion> mountainRescueRegions;
  public static List<RescueRegion> locatorRegions;
  public static List romaniaRegions;
  public static List<RescueRegion> hungaryRegions;
  /**
   * Locator regions other than the default one, whose points of interest ship as assets.
   */
  public static List<RescueRegion> nonDefaultRegions;

  static {
    // Arrays.asList gives fixed-size lists, so add or remove on these throws
    // UnsupportedOperationException.
    alertRegions = Arrays.asList(RescueRegion.getDefault(), RescueRegion.SLOVAKIA_MOUNTAIN_RESCUE, RescueRegion.LOWER_AUSTRIA);
    mountainRescueRegions = Arrays.asList(RescueRegion.getDefault(), RescueRegion.SLOVAKIA_MOUNTAIN_RESCUE);
    locatorRegions = Arrays.asList(RescueRegion.getDefault(), RescueRegion.SLOVAKIA_MOUNTAIN_RESCUE, RescueRegion.LOWER_AUSTRIA,
        RescueRegion.GERMANY, RescueRegion.SLOVENIA, RescueRegion.ITALY, RescueRegion.SPAIN);
    romaniaRegions = UnmodifiableLists.toUnmodifiableList(RescueRegion.ROMANIA);
    hungaryRegions = Arrays.asList(RescueRegion.getDefault(),RescueRegion.HUNGARY, RescueRegion.LOWER_AUSTRIA, RescueRegion.SLOVAKIA_MOUNTAIN_RESCUE);
    nonDefaultRegions = new ArrayList<>();
    // Keeps locator regions other than the configured default, in list order and without repeats.
    // For example, if the default were CZECHIA, this yields SLOVAKIA_MOUNTAIN_RESCUE,
    // LOWER_AUSTRIA, GERMANY, SLOVENIA, ITALY and SPAIN.
    for (Object region : locatorRegions) {
      if (region != RescueRegion.getDefault() && !nonDefaultRegions.contains(region)) nonDefaultRegions.add((RescueRegion) region);
    }
  }

  public static List<RescueRegion> getAllRegions() {
    // The HashSet drops regions that appear in several lists, so the result has no repeats but
    // also no defined order. Each call returns a new, modifiable list.
    Set<RescueRegion> allRegionsSet = new HashSet<>();
    allRegionsSet.addAll(alertRegions);
    allRegionsSet.addAll(mountainRescueRegions);
    allRegionsSet.addAll(locatorRegions);

    return new ArrayList<>(allRegionsSet);
  }

  public static List getExtendedRegions() {
    // This works like getAllRegions but merges the locator regions with ROMANIA.
    Set<RescueRegion> allRegionsSet = new HashSet<>();
    allRegionsSet.addAll(locatorRegions);
    allRegionsSet.addAll(romaniaRegions);

    return new ArrayList<>(allRegionsSet);
  }

  public RescueRegion getIntraAppRegion() {
    // The configured default region is returned when nothing is stored. The key differs from the
    // locator region key, so the two choices are independent.
    return (RescueRegion) preferences.readOrDefault("com.jalmetix.zachranka.cz.general.intraAppRegion", RescueRegion.getDefault());
  }

  public void setIntraAppRegion(RescueRegion rescueRegion) {
    preferences.write("com.jalmetix.zachranka.cz.general.intraAppRegion", rescueRegion);
  }

  /**
   * The region the locator shows, the same preference as getPoiAppRegion.
   */
  public RescueRegion getRegion() {
    return getPoiAppRegion();
  }

  /**
   * This writes the same stored value as setPoiAppRegion, so the two setters are interchangeable.
   */
  public void setRegion(RescueRegion region) {
    setPoiAppRegion(region);
  }
}
