// Mountain rescue station of the device position: the Czech mountain area (V3 CzechMountainRegion) the location tracker resolved.
package com.jalmetix.zachranka.helpers.region;

import app.location.Address2;
import app.region.CzechMountainRegion;

public class RegionInfo {

    /** The station id (index of the mountain area) the device is in, or null out of range. */
    public Integer getCurrentStation() {
        Address2 area = Address2.getCurrent();
        // Only a CzechMountainRegion with a name resource counts as a station. Any other current
        // area, or a null one, gives null.
        if (area instanceof CzechMountainRegion && area.getNameRes() != null) {
            // The station id is the enum ordinal, so reordering the CzechMountainRegion constants
            // changes the ids.
            return ((CzechMountainRegion) area).ordinal();
        }
        return null;
    }

    /** The name of the station's mountain area. */
    public static int getLabelResId(int idStation) {
        // Indexes values() by the id, which therefore has to come from getCurrentStation. Any id
        // outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return CzechMountainRegion.values()[idStation].getNameRes();
    }
}
