/*
 * Sets a presenter's protected view field from outside its class hierarchy.
 */
package presenterbase;

import app.location.LocationTracker;

public abstract class BasePresenterBinder {
    public static void injectView(BasePresenter presenter, LocationTracker view) {
        presenter.view = view;
    }
}
