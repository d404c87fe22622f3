/*
 * Reads the device position and area from whichever LocationTracker is current, for code in this
 * package that holds no tracker. Each call asks LocationTracker.current() again, so results follow
 * a replaced tracker.
 */
package app.alarm.ui;

import app.location.Address2;
import app.location.LocationTracker;

import com.jalmetix.zachranka.core.data.model.common.Location;

/**
 * The device position and area as the app's location tracker last knew them; null before the
 * first fix or before the tracker exists.
 */
final class AppState {
    private AppState() {
    }

    static Address2 getAddress() {
        LocationTracker tracker = LocationTracker.current();
        return tracker != null ? tracker.resolveRegion() : null;
    }

    static Location getLocation() {
        LocationTracker tracker = LocationTracker.current();
        return tracker != null ? tracker.getLocation() : null;
    }
}
