/*
 * Like GuardianPresenter, but reads CityEmergencyTypes: after the base attach, the view receives
 * their service types, so regionSource must be injected first.
 */
package app.locator;

import app.emergency.types.CityEmergencyTypes;

import com.jalmetix.zachranka.core.ui.locator.BaseLocatorPresenter;

public class LocatorPresenter2 extends BaseLocatorPresenter {
    CityEmergencyTypes regionSource;

    @Override
    public void attachView(LocatorView view) {
        super.attachView(view);
        view.showCategories(regionSource.getServiceTypes());
    }
}
