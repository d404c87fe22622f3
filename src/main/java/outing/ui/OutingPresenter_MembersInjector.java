/*
 * Static setters for the five package-visible OutingPresenter fields that its constructor leaves
 * unset: area store, resource helper, alternate layout flag, area locator and location tracker.
 * The factory calls each one once after construction. Until then these fields hold null or false,
 * so step labels, findCurrentArea and getAreas cannot work.
 */
package outing.ui;

import app.location.LocationTracker;
import app.arealocator.AreaLocator;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.DataStore;

public abstract class OutingPresenter_MembersInjector {

    public static void injectDataStore(OutingPresenter instance, DataStore areaStore) {
        instance.areaStore = areaStore;
    }

    public static void injectResources(OutingPresenter instance, ResourceHelper resources) {
        instance.resources = resources;
    }

    public static void injectFlag(OutingPresenter instance, boolean alternateLayout) {
        instance.alternateLayout = alternateLayout;
    }

    public static void injectLocator(OutingPresenter instance, AreaLocator locator) {
        instance.locator = locator;
    }

    public static void injectSession(OutingPresenter instance, LocationTracker session) {
        instance.session = session;
    }
}
