/*
 * Base value type behind MountainRescueAreaWarningInfo. The constructor null-checks area and
 * warnings and stores them with the primitive avalanche flag, which needs no check. The accessors
 * hand the same values back to the JSON adapter and callers, and equals and hashCode agree, so
 * instances behave as values in sets and maps.
 */
package com.jalmetix.zachranka.core.data.model.ui.mountainrescue;

import com.jalmetix.zachranka.core.data.model.intra.Area;

import java.util.List;

/**
 * Base value holding area, warnings and the avalanche flag. All three take part in equals and
 * hashCode.
 */
abstract class $$AutoValue_MountainRescueAreaWarningInfo extends MountainRescueAreaWarningInfo {

    private final Area area;
    /**
     * A raw List: no element type is checked here, and the list is stored and returned as the same
     * reference. The JSON adapter reads its elements as ZalreLioWarning.
     */
    private final List warnings;
    private final boolean hasAvalanche;

    $$AutoValue_MountainRescueAreaWarningInfo(
            Area area,
            List warnings,
            boolean hasAvalanche) {
        if (area == null) {
            throw new NullPointerException("Null area");
        }
        this.area = area;
        // Warnings are required, but an empty list is accepted.
        if (warnings == null) {
            throw new NullPointerException("Null warnings");
        }
        this.warnings = warnings;
        this.hasAvalanche = hasAvalanche;
    }

    @Override
    public Area area() {
        return area;
    }

    @Override
    public boolean hasAvalanche() {
        return hasAvalanche;
    }

    @Override
    public List warnings() {
        return warnings;
    }

    @Override
    public String toString() {
        return "ZalreLioAreaWarningInfo{"
                + "area=" + area + ", "
                + "warnings=" + warnings + ", "
                + "hasAvalanche=" + hasAvalanche
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MountainRescueAreaWarningInfo) {
            // The other side is read through its accessors, so any implementation of
            // MountainRescueAreaWarningInfo with the same values compares equal.
            MountainRescueAreaWarningInfo that = (MountainRescueAreaWarningInfo) o;
            // The warnings lists are compared with List.equals, so order and duplicates matter.
            return (this.area.equals(that.area()))
                    && (this.warnings.equals(that.warnings()))
                    && (this.hasAvalanche == that.hasAvalanche());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is multiplied in before the next one is XORed. Swapping two fields therefore
        // changes the hash.
        int h = 1;
        // Example: with area hash a, warnings hash w and hasAvalanche false, the result is
        // ((1000003 ^ a) * 1000003 ^ w) * 1000003 ^ 1237. Overflow wraps silently in int
        // arithmetic.
        h *= 1000003;
        h ^= area.hashCode();
        h *= 1000003;
        h ^= warnings.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h ^= hasAvalanche ? 1231 : 1237;
        return h;
    }

}
