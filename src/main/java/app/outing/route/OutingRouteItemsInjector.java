/*
 * Sets the package-private resources field of OutingRouteItems; OutingRouteItemsProvider calls it
 * right after construction.
 */
package app.outing.route;

import app.resources.ResourceHelper;

public abstract class OutingRouteItemsInjector {

    public static void injectResources(OutingRouteItems instance, ResourceHelper resources) {
        instance.resources = resources;
    }
}
