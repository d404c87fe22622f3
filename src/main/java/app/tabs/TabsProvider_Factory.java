/*
 * get creates a new TabsProvider on each call and sets its resources field through
 * TabsProvider_MembersInjector, using the held object's get result. create only stores that
 * object.
 */
package app.tabs;

import app.resources.ResourceHelper;

import i9.c_2;

public final class TabsProvider_Factory implements c_2 {
    private final c_2 resourcesProvider;

    public TabsProvider_Factory(c_2 resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public TabsProvider get() {
        TabsProvider instance = newTabsProvider();
        TabsProvider_MembersInjector.injectResources(instance, (ResourceHelper) resourcesProvider.get());
        return instance;
    }

    public static TabsProvider_Factory create(c_2 resourcesProvider) {
        return new TabsProvider_Factory(resourcesProvider);
    }

    public static TabsProvider newTabsProvider() {
        return new TabsProvider();
    }
}
