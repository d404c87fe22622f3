/*
 * Maps the answer of a permission request onto requestPermissionAndLocate's emitter. A grant
 * starts the tracker and passes true; a denial passes a NOT_AUTHORIZED error, each only while
 * emitter.b() is false.
 */
package app.location;

import H9.t_2;

import rx.usecase.ErrorLoggingMaybeObserver;

class AuthorizationObserver extends ErrorLoggingMaybeObserver {
    final LocationTracker tracker;
    final t_2 emitter;

    AuthorizationObserver(LocationTracker tracker, t_2 emitter) {
        this.tracker = tracker;
        this.emitter = emitter;
    }

    @Override
    public void c(Object o) {
        onPermissionResult((Boolean) o);
    }

    public void onPermissionResult(Boolean permission) {
        if (permission) {
            // The tracker starts on a grant even when emitter.b() is already true.
            tracker.start();

            if (!emitter.b()) {
                emitter.c(true);

                return;
            }
        }

        if (!emitter.b()) {
            emitter.onError(new Throwable("NOT_AUTHORIZED"));
        }
    }
}
