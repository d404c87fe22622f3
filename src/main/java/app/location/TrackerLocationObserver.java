/*
 * Receives fixes from locateInternal's subscription. It updates the tracker's cache only for fixes
 * from a mode at least as strong as the tracker's priority, and it passes every fix or error to
 * the tracker's pending callback.
 */
package app.location;

import android.location.Location;

import app.model.DisplayMode;

import rx.usecase.ErrorLoggingMaybeObserver;

import H9.t_2;

class TrackerLocationObserver extends ErrorLoggingMaybeObserver {
    final LocationTracker tracker;

    final DisplayMode priority;
    final boolean fetchAddress;

    TrackerLocationObserver(LocationTracker tracker, DisplayMode priority, boolean fetchAddress) {
        this.tracker = tracker;
        this.priority = priority;
        this.fetchAddress = fetchAddress;
    }

    @Override
    public void c(Object o) {
        onLocation((Location) o);
    }

    public void onLocation(Location location) {
        super.c(location);

        // A weaker fix still answers the caller below but does not replace the tracker's state.
        if (priority.isAtLeast(tracker.priority)) {
            tracker.handleLocationUpdate(location, priority);

            if (fetchAddress) {
                // Only locateWithPriority and locateCurrent set fetchAddress; subscribeOnce
                // resolves the address on its own.
                tracker.resolveAddress();
            }
        }

        t_2 callback = tracker.pendingCallbackOrNull();

        if (callback != null && !callback.b()) {
            // The caller receives a core Location built from this fix, whether or not the tracker
            // accepted it.
            callback.c(com.jalmetix.zachranka.core.data.model.common.Location.init(location));
        }
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);

        t_2 callback = tracker.pendingCallbackOrNull();

        if (callback != null && !callback.b()) {
            callback.onError(throwable);
        }
    }
}
