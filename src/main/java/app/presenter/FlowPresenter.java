// Presenter base of a page of a multi-page flow; router moves the flow on.
package app.presenter;

import presenterbase.BasePresenter;
import presenterbase.PresenterModel;

public abstract class FlowPresenter extends BasePresenter<PresenterModel> {
    /**
     * Stays null until FlowPresenterInjector.injectRouter runs, so subclasses must not use it
     * before then.
     */
    protected FlowRouter router;
}
