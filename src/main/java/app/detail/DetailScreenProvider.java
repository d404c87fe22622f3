/*
 * Factory that builds a new DetailScreen on each get call and injects into it the LocationTracker
 * from the wrapped provider, using BasePresenterBinder.injectView.
 */
package app.detail;

import app.location.LocationTracker;

import i9.c_2;

import presenterbase.BasePresenterBinder;

public final class DetailScreenProvider implements c_2 {

    private final c_2 presenterProvider;

    public DetailScreenProvider(c_2 presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static DetailScreenProvider of(c_2 presenterProvider) {
        return new DetailScreenProvider(presenterProvider);
    }

    public static DetailScreen create() {
        return new DetailScreen();
    }

    /**
     * Each call returns a separate presenter, so callers never share one; the cast throws
     * ClassCastException if the wrapped provider yields something other than a LocationTracker.
     */
    @Override public DetailScreen get() {
        DetailScreen instance = create();
        BasePresenterBinder
                .injectView(instance, (LocationTracker) presenterProvider.get());
        return instance;
    }
}
