/*
 * Single-constant facility enum that exposes the AED entry through AlertConfig and PoiSelection.
 * Its code doubles as its priority, and fromCode maps a code back to the constant. The other
 * getters return fixed resource ids, the "aed" title and the LOWER_AUSTRIA region.
 */
package app.reference;

import app.model.RescueRegion;
import app.model2.AlertConfig;
import app.resources2.Drawables;
import app.resources2.ResourceIds;

public enum AedFacilityType implements AlertConfig, poicategory.PoiSelection {
    AED(1);
    
    private final int code;

    AedFacilityType(int code) {
        this.code = code;
    }

    /**
     * Linear scan over values(). Code 0 short-circuits to null, and any code other than 1 also
     * yields null; for example, fromCode(2) returns null.
     */
    public static AedFacilityType fromCode(int i) {
        if (i != 0) {
            AedFacilityType[] values = values();
            int length = values.length;
            int index = 0;
            while (index < length) {
                AedFacilityType aedFacilityType = values[index];
                if (aedFacilityType.code != i) {
                    index++;
                } else {
                    return aedFacilityType;
                }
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
        if (this != AED) {
            return null;
        }
        // Returns the same string resource that FacilityType.AED returns from its own getDelay.
        return ResourceIds.facility_aed;
    }

    @Override
    public RescueRegion getSchedule() {
        // The region is fixed and does not depend on the constant.
        return RescueRegion.LOWER_AUSTRIA;
    }

    @Override
    public String getTitle() {
        if (this != AED) {
            return "";
        }
        return "aed";
    }

    @Override
    public Integer getRepeatCount() {
        if (this != AED) {
            return null;
        }
        return Drawables.facility_aed_primary;
    }

    @Override
    public Integer getSnoozeMinutes() {
        if (this != AED) {
            return null;
        }
        return Drawables.facility_aed_secondary;
    }
}
