/*
 * Static setters for the package-private settings and store fields of CityEmergencyTypes, called
 * by its factory after construction.
 */
package app.emergency.types;

import app.location.LocationTracker;

import app.resources.ResourceHelper;

public abstract class CityEmergencyTypesInjector {

    public static void injectSettings(CityEmergencyTypes instance, LocationTracker block) {
            instance.settings=block;
    }

    public static void injectStore(CityEmergencyTypes instance, ResourceHelper store) {
            instance.store=store;
    }
}
