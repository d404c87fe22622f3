/*
 * Base of the presenter chain, holding the injected view and the attached model. attach stores the
 * model, then passes getMode() to view.setPriority; getMode returns STANDARD unless a subclass
 * overrides it. detach clears the model so hasModel reports false.
 */
package presenterbase;

import app.location.LocationTracker;
import app.model.DisplayMode;

public abstract class BasePresenter<V extends PresenterModel> {
    protected LocationTracker view;

    private V model;

    protected DisplayMode getMode() {
        return DisplayMode.STANDARD;
    }

    public void attach(V model) {
        this.model = model;
        view.setPriority(getMode());
    }

    public void detach() {
        model = null;
    }

    public final V getModel() {
        return model;
    }

    public final boolean hasModel() {
        return model != null;
    }
}
