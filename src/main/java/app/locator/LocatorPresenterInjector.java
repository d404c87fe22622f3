/*
 * Assigns LocatorPresenter's package-private regionStore; the factory's get() calls it as the last
 * injection step.
 */
package app.locator;

import app.emergency.types.BasicEmergencyTypes;

public abstract class LocatorPresenterInjector {

    public static void injectRegionStore(LocatorPresenter locatorPresenter, BasicEmergencyTypes basicEmergencyTypes) {
        locatorPresenter.regionStore = basicEmergencyTypes;
    }
}
