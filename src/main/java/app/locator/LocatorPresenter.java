/*
 * Extends the core locator presenter so that attaching a view also pushes the service types held
 * in regionStore into that view; regionStore must be set first.
 */
package app.locator;

import app.emergency.types.BasicEmergencyTypes;

import com.jalmetix.zachranka.core.ui.locator.BaseLocatorPresenter;

public class LocatorPresenter extends BaseLocatorPresenter {

    BasicEmergencyTypes regionStore;

    @Override
    public void attachView(LocatorView view) {
        super.attachView(view);
        view.showCategories(regionStore.getServiceTypes());
    }
}
