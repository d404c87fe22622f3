/*
 * Static setters that assign PoiMapPresenter's package-private locationUseCase and formatter
 * fields; PoiMapPresenterFactory calls them after construction.
 */
package app.poimap;

import app.resources.ResourceHelper;
import app.session.SessionStore;

public abstract class PoiMapInjector {

    public static void injectLocationUseCase(PoiMapPresenter instance, SessionStore locationUseCase) {
        instance.locationUseCase = locationUseCase;
    }

    public static void injectFormatter(PoiMapPresenter instance, ResourceHelper formatter) {
        instance.formatter = formatter;
    }
}
