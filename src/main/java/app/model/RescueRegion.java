/*
 * Lists the rescue regions the app serves, each with a short code. For each region it gives a
 * configuration preset, icon and localized label. Lookups by code fall back to a default region
 * read from configuration. Some codes contain a hyphen, which the code variants below lowercase or
 * replace.
 */
package app.model;

import android.content.Context;

import app.config.Configurative;
import app.config.ConfigurativeDefaults;
import app.config.ConfigurativePresets;
import app.menu4.SelectableOption;
import app.resources2.Drawables;
import app.resources2.ResourceIds;

public enum RescueRegion implements SelectableOption.SelectableOptionLabel {
  LOWER_AUSTRIA("AT-3"),
  CZECHIA("CZ"),
  HUNGARY("HU"),
  SLOVAKIA_MOUNTAIN_RESCUE("SK-MR"),
  GERMANY("DE"),
  SLOVENIA("SI"),
  ITALY("IT"),
  SPAIN("ES"),
  ROMANIA("RO");

  private final String code;

  RescueRegion(String code) {this.code = code;}

  /**
   * Compares codes exactly and case-sensitively. For example, "AT-3" finds LOWER_AUSTRIA, while
   * "at-3" and null both return null.
   */
  public static RescueRegion fromCode(String code) {
    if (code != null) {
      for (RescueRegion type : RescueRegion.values()) {
        if (type.code.equals(code)) {
          return type;
        }
      }
    }

    return null;
  }

  /**
   * Falls back to getDefault when the code is null or unknown.
   */
  public static RescueRegion fromCodeOrDefault(String code) {
    RescueRegion result = fromCode(code);

    if (result != null) {
      return result;
    } else {
      return RescueRegion.getDefault();
    }
  }

  /**
   * The default is not a fixed constant. It is read from the default configuration on each call.
   */
  public static RescueRegion getDefault() {
    return ConfigurativeDefaults.defaultConfigurative.appRegion();
  }

  /**
   * Picks a configuration preset for each region. ROMANIA has no case and gets the default
   * configuration.
   */
  public Configurative getRegionGroup() {
    switch (this) {
      case LOWER_AUSTRIA:
        return ConfigurativePresets.testPreset;
      case HUNGARY:
        return ConfigurativePresets.unsecurePreset;
      case SLOVAKIA_MOUNTAIN_RESCUE:
        return ConfigurativePresets.productionPreset;
      case CZECHIA:
        return ConfigurativePresets.standardPreset;
      case GERMANY:
        return ConfigurativePresets.debugPreset;
      case SLOVENIA:
        return ConfigurativePresets.fallbackPreset;
      case ITALY:
        return ConfigurativePresets.legacyPreset;
      case SPAIN:
        return ConfigurativePresets.restrictedPreset;
      default:
        return ConfigurativeDefaults.defaultConfigurative;
    }
  }

  public String getApiCode() {
    return this.getCode();
  }

  public Integer getIconResId() {
    // Every constant has its own case, so the default branch that delegates to the default
    // region's icon is not reached.
    switch (this) {
      case LOWER_AUSTRIA:
        return Drawables.ic_region_lower_austria;
      case CZECHIA:
        return Drawables.ic_region_czechia;
      case HUNGARY:
        return Drawables.ic_region_hungary;
      case SLOVAKIA_MOUNTAIN_RESCUE:
        return Drawables.ic_region_slovakia_mountain_rescue;
      case GERMANY:
        return Drawables.ic_region_germany;
      case SLOVENIA:
        return Drawables.ic_region_slovenia;
      case ITALY:
        return Drawables.ic_region_italy;
      case SPAIN:
        return Drawables.ic_region_spain;
      case ROMANIA:
        return Drawables.ic_region_romania;
      default:
        return RescueRegion.getDefault().getIconResId();
    }
  }

  @Override
  public String getLabel(Context context) {
    switch (this) {
      case LOWER_AUSTRIA:
        return context.getString(ResourceIds.region_lower_austria);
      case CZECHIA:
        return context.getString(ResourceIds.region_czechia);
      case HUNGARY:
        return context.getString(ResourceIds.region_hungary);
      case SLOVAKIA_MOUNTAIN_RESCUE:
        return context.getString(ResourceIds.region_slovakia_mountain_rescue);
      case GERMANY:
        return context.getString(ResourceIds.region_germany);
      case SLOVENIA:
        return context.getString(ResourceIds.region_slovenia);
      case ITALY:
        return context.getString(ResourceIds.region_italy);
      case SPAIN:
        return context.getString(ResourceIds.region_spain);
      case ROMANIA:
        return context.getString(ResourceIds.region_romania);
      default:
        return null;
    }
  }

  /**
   * Lowercases with the default locale. For example, CZECHIA gives "cz" and LOWER_AUSTRIA gives
   * "at-3".
   */
  public String getLowerCaseCode() {
    return code.toLowerCase();
  }

  public String getCode() {
    return code;
  }

  /**
   * Replaces hyphens with underscores, then lowercases. For example, "AT-3" becomes "at_3" and
   * "SK-MR" becomes "sk_mr".
   */
  public String getSnakeCode() {
    return getCode().replaceAll("-", "_").toLowerCase();
  }
}
