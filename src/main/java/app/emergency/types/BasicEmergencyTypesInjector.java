/*
 * Static helper that sets the package-private store field of a BasicEmergencyTypes.
 */
package app.emergency.types;

import app.resources.ResourceHelper;

public abstract class BasicEmergencyTypesInjector {

    public static void injectStore(BasicEmergencyTypes instance, ResourceHelper store) {
            instance.store=store;
    }
}
