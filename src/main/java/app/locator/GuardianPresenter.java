/*
 * After the base attach, pushes the service types of the injected RuralEmergencyTypes to the view,
 * so regionSource must be set first.
 */
package app.locator;

import app.emergency.types.RuralEmergencyTypes;

import com.jalmetix.zachranka.core.ui.locator.BaseLocatorPresenter;

public class GuardianPresenter extends BaseLocatorPresenter {
    RuralEmergencyTypes regionSource;

    @Override
    public void attachView(LocatorView view) {
        super.attachView(view);
        view.showCategories(regionSource.getServiceTypes());
    }
}
