/*
 * Factory that creates a new OutingRouteItems on each get call and sets its ResourceHelper, taken
 * from the wrapped provider, through OutingRouteItemsInjector.
 */
package app.outing.route;

import app.resources.ResourceHelper;

import i9.c_2;

public final class OutingRouteItemsProvider implements c_2 {
    private final c_2 resourcesProvider;

    public OutingRouteItemsProvider(c_2 resourcesProvider) {

        this.resourcesProvider = resourcesProvider;
    }

    public static OutingRouteItemsProvider of(c_2 resourcesProvider) {
        return new OutingRouteItemsProvider(resourcesProvider);
    }

    public static OutingRouteItems create() {
        return new OutingRouteItems();
    }

    /**
     * The returned instance has no points yet; callers must call setPoints before its source is
     * created.
     */
    @Override public OutingRouteItems get() {
        OutingRouteItems instance = create();
        OutingRouteItemsInjector.injectResources(instance, (ResourceHelper) resourcesProvider.get());
        return instance;
    }
}
