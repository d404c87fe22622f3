// Presenter base with bindView/detachView names; dependencies is the location tracker permission checks use.
package mvp;

import app.location.LocationTracker;

import presenterbase.PresenterModel;

/**
 * Gives the presenterbase API several view-facing names. Each group of aliases below forwards to
 * the same attach, detach, hasModel or getModel call, so they are interchangeable.
 */
public abstract class BasePresenter<V extends PresenterModel> extends presenterbase.BasePresenter<V> {
    /**
     * Set by BasePresenterInjector.injectDependencies. Nothing in this class assigns it, so it
     * stays null until that call.
     */
    protected LocationTracker dependencies;

    public void bindView(V view) {
        attach(view);
    }

    public void attachView(V view) {
        attach(view);
    }

    public void detachView() {
        detach();
    }

    /** The screen is going away: the view is detached. */
    public void onDestroy() {
        // Does exactly what detachView does.
        detach();
    }

    public boolean hasView() {
        return hasModel();
    }

    public V view() {
        return getModel();
    }

    public boolean isViewAttached() {
        return hasModel();
    }

    public V getView() {
        return getModel();
    }
}
