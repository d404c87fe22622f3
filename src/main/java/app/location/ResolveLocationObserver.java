/*
 * Second stage of locate: receives the core Location from locateInternal and starts the address
 * and region lookup for it. The result goes to an AddressResultObserver that holds this observer,
 * so that one reads the tracker, mode and emitter from here. A failure in the location stage goes
 * straight to the emitter.
 */
package app.location;

import com.jalmetix.zachranka.core.data.model.common.Location;

import app.model.DisplayMode;

import rx.usecase.ErrorLoggingMaybeObserver;

import H9.t_2;

class ResolveLocationObserver extends ErrorLoggingMaybeObserver {
    final LocationTracker tracker;

    final DisplayMode priority;
    final t_2 emitter;

    ResolveLocationObserver(LocationTracker tracker, DisplayMode priority, t_2 emitter) {
        this.tracker = tracker;
        this.priority = priority;
        this.emitter = emitter;
    }

    @Override
    public void c(Object o) {
        onLocationResolved((Location) o);
    }

    public void onLocationResolved(Location location) {
        super.c(location);

        // coreLocation converts back to the platform type that resolveLocationAddress needs.
        tracker.resolveLocationAddress(location.coreLocation())
                .z(Z9.a_2.d())
                .a(new AddressResultObserver(this, location));
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);

        if (!emitter.b()) {
            emitter.onError(error);
        }
    }
}
