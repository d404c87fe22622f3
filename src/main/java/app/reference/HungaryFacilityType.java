/*
 * Fixed POI categories that map each constant to resources through the AlertConfig and
 * PoiSelection methods. getDelay returns a string resource, getRepeatCount a primary drawable,
 * getSnoozeMinutes a secondary one, getPriority the code and getTitle the lower-case name, and
 * getSchedule always returns HUNGARY. Only AED is enabled.
 */
package app.reference;

import app.model.RescueRegion;
import app.model2.AlertConfig;
import app.resources2.Drawables;
import app.resources2.ResourceIds;

import com.jalmetix.zachranka.R;

/**
 * POI categories of the Hungarian locator, codes 1-4 in declaration order.
 */
public enum HungaryFacilityType implements AlertConfig, poicategory.PoiSelection {
    AED(1),
    HOSPITAL(2),
    PHARMACY(3),
    ON_CALL_CARE(4);

    private final int code;

    HungaryFacilityType(int code) {
        this.code = code;
    }

    /**
     * Code 0 and any unmatched code return null.
     */
    public static HungaryFacilityType fromCode(int i) {
        for (HungaryFacilityType type : values()) {
            // fromCode(3) returns PHARMACY, while fromCode(0) and fromCode(5) return null, so
            // callers must handle null.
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
        switch (this) {
            case AED: return ResourceIds.facility_aed;
            case HOSPITAL: return ResourceIds.facility_hospital;
            case PHARMACY: return ResourceIds.facility_pharmacy;
            // ON_CALL_CARE takes its string straight from R.string instead of ResourceIds.
            default: return R.string.facility_on_call_care;
        }
    }

    @Override
    public RescueRegion getSchedule() {
        return RescueRegion.HUNGARY;
    }

    @Override
    public String getTitle() {
        // Locale.ROOT keeps the result the same whatever the device language; for example,
        // ON_CALL_CARE gives on_call_care.
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    @Override
    public Integer getRepeatCount() {
        switch (this) {
            case AED: return Drawables.facility_aed_primary;
            case PHARMACY: return Drawables.facility_pharmacy_primary;
            case ON_CALL_CARE: return Drawables.facility_regional_emergency_department_primary;
            // HOSPITAL falls to the default here and in getSnoozeMinutes, while in getDelay the
            // default covers ON_CALL_CARE.
            default: return Drawables.facility_hospital_primary;
        }
    }

    @Override
    public Integer getSnoozeMinutes() {
        switch (this) {
            case AED: return Drawables.facility_aed_secondary;
            case PHARMACY: return Drawables.facility_pharmacy_secondary;
            case ON_CALL_CARE: return Drawables.facility_regional_emergency_department_secondary;
            default: return Drawables.facility_hospital_secondary;
        }
    }
}
