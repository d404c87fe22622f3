package presenterbase;

import app.location.LocationTracker;
import app.model.DisplayMode;

public abstract class BasePresenter {
    protected LocationTracker view;

    private PresenterModel model;

    protected DisplayMode getMode() {
        return DisplayMode.STANDARD;
    }

    public void attach(PresenterModel model) {
        this.model = model;
        // view must already be injected here, or this throws NullPointerException.
        view.setPriority(getMode());
    }

    public void detach() {
        // Afterwards hasModel is false, so model-dependent calls get skipped.
        model = null;
    }

    public final PresenterModel getModel() {
        return model;
    }

    public final boolean hasModel() {
        return model != null;
    }
}
