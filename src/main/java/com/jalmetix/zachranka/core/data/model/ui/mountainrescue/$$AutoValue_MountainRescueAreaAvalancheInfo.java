/*
 * Base value type behind MountainRescueAreaAvalancheInfo. The constructor stores the null-checked
 * area, and area() returns it to the JSON adapter and the parcel code in the subclasses.
 * Comparisons go through the public MountainRescueAreaAvalancheInfo type rather than this class.
 */
package com.jalmetix.zachranka.core.data.model.ui.mountainrescue;

import com.jalmetix.zachranka.core.data.model.intra.Area;

/**
 * Holds the single area. Equality and hashing depend only on it.
 */
abstract class $$AutoValue_MountainRescueAreaAvalancheInfo extends MountainRescueAreaAvalancheInfo {

    private final Area area;

    $$AutoValue_MountainRescueAreaAvalancheInfo(
            Area area) {
        // Area is required. Every path that builds an instance ends here, including Gson reads and
        // parcel reads.
        if (area == null) {
            throw new NullPointerException("Null area");
        }
        this.area = area;
    }

    @Override
    public Area area() {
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
            // Uses that.area() rather than a field, so an instance of any other
            // MountainRescueAreaAvalancheInfo implementation is equal when its accessor returns an
            // equal area.
            return (this.area.equals(that.area()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: the result is 1000003 ^ area.hashCode(). Equal areas give equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= area.hashCode();
        return h;
    }

}
