/*
 * Static helper that sets the package-private store field of a RuralEmergencyTypes.
 */
package app.emergency.types;

import app.resources.ResourceHelper;

public abstract class RuralEmergencyTypesInjector {

    public static void injectStore(RuralEmergencyTypes instance, ResourceHelper store) {
            instance.store=store;
    }
}
