/*
 * Maps the five facility categories to integer codes and, through the AlertConfig and
 * poicategory.PoiSelection methods, gives per-category values. These values are the code as
 * priority, a string resource id, a primary and a secondary drawable id, a lowercase title and a
 * fixed region. Only AED reports itself enabled, and fromCode turns a stored code back into a
 * constant.
 */
package app.reference;

import app.model.RescueRegion;
import app.model2.AlertConfig;
import app.resources2.Drawables;
import app.resources2.ResourceIds;

import com.jalmetix.zachranka.R;

/**
 * POI categories of the Slovak mountain rescue locator, codes 1-5 in declaration order.
 */
public enum MountainRescueFacilityType implements AlertConfig, poicategory.PoiSelection {
    REGIONAL_CENTER(1),
    AED(2),
    RESCUE_STATION(3),
    MOUNTAIN_HUT(4),
    INFIRMARY(5);

    private final int code;

    MountainRescueFacilityType(int code) {
        this.code = code;
    }

    /**
     * Code 0 and any unmatched code return null.
     */
    public static MountainRescueFacilityType fromCode(int i) {
        // Linear scan over the five constants: fromCode(3) meets RESCUE_STATION on the third pass,
        // while fromCode(6) falls through to null.
        for (MountainRescueFacilityType type : values()) {
            if (i != 0 && type.code == i) {
                return type;
            }
        }
        return null;
    }

    @Override
    public int getPriority() {
        return this.code;
    }

    @Override
    public boolean isEnabled() {
        return this == AED;
    }

    @Override
    public Integer getDelay() {
        // Returns a string resource id; AED's comes from ResourceIds and the rest from R.string,
        // and only INFIRMARY reaches the default branch.
        switch (this) {
            case AED: return ResourceIds.facility_aed;
            case REGIONAL_CENTER: return R.string.facility_regional_center;
            case RESCUE_STATION: return R.string.facility_rescue_station;
            case MOUNTAIN_HUT: return R.string.facility_mountain_hut;
            default: return R.string.facility_infirmary;
        }
    }

    @Override
    public RescueRegion getSchedule() {
        return RescueRegion.SLOVAKIA_MOUNTAIN_RESCUE;
    }

    @Override
    public String getTitle() {
        // Lowercases under the root locale, so MOUNTAIN_HUT yields mountain_hut whatever the
        // device locale.
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    @Override
    public Integer getRepeatCount() {
        // AED and INFIRMARY get their own primary drawable, while the other three share the
        // mountain rescue one; getSnoozeMinutes mirrors this with the secondary drawables.
        switch (this) {
            case AED: return Drawables.facility_aed_primary;
            case INFIRMARY: return Drawables.facility_hospital_primary;
            default: return Drawables.facility_mountain_rescue_primary;
        }
    }

    @Override
    public Integer getSnoozeMinutes() {
        switch (this) {
            case AED: return Drawables.facility_aed_secondary;
            case INFIRMARY: return Drawables.facility_hospital_secondary;
            default: return Drawables.facility_mountain_rescue_secondary;
        }
    }
}
