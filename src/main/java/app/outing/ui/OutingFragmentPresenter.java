/*
 * Presenter for OutingFragment that shows the tracking state when a view attaches and changes it
 * on start or stop.
 */
package app.outing.ui;

import outing.ui.OutingPresenterBase;

public class OutingFragmentPresenter extends OutingPresenterBase<OutingFragmentView> {

    @Override public void detach() {
        super.detach();
    }

    public void attachView(OutingFragmentView view) {
        super.attach(view);
        // The first state shown is the value of isSpecialRegion right after attaching.
        view.setTracking(isSpecialRegion());
    }


    public void startTracking() {
        // With no model nothing happens. Otherwise the flag changes before the model is notified.
        if (hasModel()) {
            setEnabledFlag(true);
            getModel().onDataChanged();
        }
    }

    public void stopTracking() {
        if (hasModel()) {
            setEnabledFlag(false);
            getModel().onDataChanged();
        }
    }

}
