/*
 * Maps each info-menu section to its tile icon. The switch names every constant except SHARE_APP,
 * which falls to default, so a newly added constant would get SHARE_APP's icon until it is given
 * its own case.
 */
package app.milestone;

import app.resources2.Drawables;

/**
 * Sections of the info tab's home menu, in menu order, each with its tile icon.
 */
public enum InfoSection {
    TOUR,
    WATER_RESCUE,
    IMPORTANT_INFO,
    PARTNERS,
    SHARE_APP;

    public int getIconRes() {
        switch (this) {
            case TOUR: return Drawables.S0;
            case WATER_RESCUE: return Drawables.T0;
            case IMPORTANT_INFO: return Drawables.P0;
            case PARTNERS: return Drawables.Q0;
            default: return Drawables.R0;
        }
    }
}
