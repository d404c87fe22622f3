// The user's current place as the tab bar sees it: the address the location tracker last resolved (its region is the profile region).
package com.jalmetix.zachranka.core.ui.tabbar;

import app.location.Address2;

/**
 * Wraps one resolved address. current returns null instead of an empty session.
 */
final class AppSession {

    /**
     * Never null, because current constructs a session only for a non-null place.
     */
    private final Address2 place;

    private AppSession(Address2 place) {
        this.place = place;
    }

    /** Null until a place has been resolved for the device position. */
    static AppSession current() {
        Address2 place = Address2.getCurrent();
        return place != null ? new AppSession(place) : null;
    }

    /** The region group of the resolved place (its getRegion() is the rescue region); null when it has none. */
    app.config.Configurative getProfile() {
        // place is never null here, so only the result of getAddress can be null.
        return place.getAddress();
    }
}
