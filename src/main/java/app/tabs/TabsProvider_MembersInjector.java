/*
 * Static setter for TabsProvider's package-visible resources field, called by
 * TabsProvider_Factory.
 */
package app.tabs;

import app.resources.ResourceHelper;

public abstract class TabsProvider_MembersInjector {
    public static void injectResources(TabsProvider instance, ResourceHelper resources) {
        instance.resources = resources;
    }
}
