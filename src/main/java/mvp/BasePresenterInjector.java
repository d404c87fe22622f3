// Sets mvp.BasePresenter's dependencies field.
package mvp;

import app.location.LocationTracker;

public abstract class BasePresenterInjector {
    /**
     * Takes the raw BasePresenter type, so it accepts a presenter of any view type.
     */
    public static void injectDependencies(BasePresenter instance, LocationTracker dependencies) {
        instance.dependencies = dependencies;
    }
}
