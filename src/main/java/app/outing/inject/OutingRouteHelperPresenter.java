/*
 * Presenter that only binds and unbinds an `OutingRouteHelperView` through `BasePresenter`, adding
 * no behaviour.
 */
package app.outing.inject;

import presenterbase.BasePresenter;

public class OutingRouteHelperPresenter extends BasePresenter<OutingRouteHelperView> {

    @Override
    public void detach() {
        super.detach();
    }

    public void attachRouteView(OutingRouteHelperView outingRouteHelperView) {
        super.attach(outingRouteHelperView);
    }
}
