/*
 * Eight facility categories. Each has a numeric code, which is also its priority, plus a string
 * resource, a title key and two drawables, all chosen by ordinal in parallel switches. fromCode
 * reverses the code, getLabel resolves the string resource through a Context, and every constant
 * reports the CZECHIA region.
 */
package app.reference;

import app.menu4.SelectableOption;
import app.model.RescueRegion;
import app.model2.AlertConfig;
import app.resources2.Drawables;
import app.resources2.ResourceIds;

import android.content.Context;

public enum FacilityType implements SelectableOption.SelectableOptionLabel, AlertConfig, poicategory.PoiSelection {
    /**
     * Codes run 1 to 8 in declaration order, so here each code equals its ordinal plus one. The
     * switches below key on ordinal, so reordering the constants changes which resources each one
     * gets while the codes stay put.
     */
    HOSPITAL(1),
    AED(2),
    MOUNTAIN_RESCUE(3),
    DENTIST(4),
    PHARMACY(5),
    REGIONAL_EMERGENCY_DEPARTMENT(6),
    WATER_RESCUE(7),
    PSYCHOSOCIAL_SUPPORT(8);
    
    private final int code;

    FacilityType(int code) {
        this.code = code;
    }

    /**
     * Returns the constant whose code matches; for example, fromCode(6) gives
     * REGIONAL_EMERGENCY_DEPARTMENT. Zero or any unmatched code gives null.
     */
    public static FacilityType fromCode(int i) {
        if (i != 0) {
            FacilityType[] values = values();
            int length = values.length;
            int index = 0;
            while (index < length) {
                FacilityType facilityType = values[index];
                if (facilityType.code != i) {
                    index++;
                } else {
                    return facilityType;
                }
            }
        }
        return null;
    }

    @Override
    public int getPriority() {
        // Priority is the code, so HOSPITAL has 1 and PSYCHOSOCIAL_SUPPORT has 8.
        return this.code;
    }

    @Override
    public boolean isEnabled() {
        // Only AED reports enabled; the other constants still have titles and icons.
        return this == AED;
    }

    @Override
    public String getLabel(Context context) {
        // getDelay has a case for every declared ordinal, so intValue() gets a non-null value for
        // all eight constants. An added constant without a case would throw NullPointerException
        // here.
        return context.getString(getDelay().intValue());
    }

    @Override
    public Integer getDelay() {
        // Case labels are ordinals, so case 7 is PSYCHOSOCIAL_SUPPORT, and it maps to the
        // obravan_support resource.
        switch (ordinal()) {
            case 0:
                return ResourceIds.facility_hospital;
            case 1:
                return ResourceIds.facility_aed;
            case 2:
                return ResourceIds.facility_mountain_rescue;
            case 3:
                return ResourceIds.facility_dentist;
            case 4:
                return ResourceIds.facility_pharmacy;
            case 5:
                return ResourceIds.facility_regional_emergency_department;
            case 6:
                return ResourceIds.facility_water_rescue;
            case 7:
                return ResourceIds.facility_obravan_support;
            default:
                return null;
        }
    }

    @Override
    public RescueRegion getSchedule() {
        return RescueRegion.CZECHIA;
    }

    @Override
    public String getTitle() {
        // Title keys follow the same ordinal order, so PSYCHOSOCIAL_SUPPORT yields
        // "obravan_support" rather than its constant name.
        switch (ordinal()) {
            case 0:
                return "hospital";
            case 1:
                return "aed";
            case 2:
                return "mountain_rescue";
            case 3:
                return "dentist";
            case 4:
                return "pharmacy";
            case 5:
                return "regional_emergency_department";
            case 6:
                return "water_rescue";
            case 7:
                return "obravan_support";
            default:
                return "";
        }
    }

    @Override
    public Integer getRepeatCount() {
        // Primary drawable per ordinal; the matching secondary drawable comes from
        // getSnoozeMinutes.
        switch (ordinal()) {
            case 0:
                return Drawables.facility_hospital_primary;
            case 1:
                return Drawables.facility_aed_primary;
            case 2:
                return Drawables.facility_mountain_rescue_primary;
            case 3:
                return Drawables.facility_dentist_primary;
            case 4:
                return Drawables.facility_pharmacy_primary;
            case 5:
                return Drawables.facility_regional_emergency_department_primary;
            case 6:
                return Drawables.facility_water_rescue_primary;
            case 7:
                return Drawables.facility_obravan_support_primary;
            default:
                return null;
        }
    }

    @Override
    public Integer getSnoozeMinutes() {
        switch (ordinal()) {
            case 0:
                return Drawables.facility_hospital_secondary;
            case 1:
                return Drawables.facility_aed_secondary;
            case 2:
                return Drawables.facility_mountain_rescue_secondary;
            case 3:
                return Drawables.facility_dentist_secondary;
            case 4:
                return Drawables.facility_pharmacy_secondary;
            case 5:
                return Drawables.facility_regional_emergency_department_secondary;
            case 6:
                return Drawables.facility_water_rescue_secondary;
            case 7:
                return Drawables.facility_obravan_support_secondary;
            default:
                return null;
        }
    }
}
