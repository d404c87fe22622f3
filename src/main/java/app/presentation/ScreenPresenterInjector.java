// Sets the dependencies field of an app.presentation.ScreenPresenter.
package app.presentation;

import app.location.LocationTracker;

import mvp.BasePresenterInjector;

public abstract class ScreenPresenterInjector {
    public static void injectDependencies(ScreenPresenter instance, LocationTracker dependencies) {
        // Passes straight to BasePresenterInjector, because ScreenPresenter declares no fields of
        // its own to set.
        BasePresenterInjector.injectDependencies(instance, dependencies);
    }
}
