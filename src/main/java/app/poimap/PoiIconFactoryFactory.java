/*
 * Supplies PoiIconFactory instances: get() creates a new factory on each call and fills its
 * resources and context from the two providers before returning it.
 */
package app.poimap;

import android.content.Context;

import app.resources.ResourceHelper;

import i9.c_2;

public final class PoiIconFactoryFactory implements c_2 {

    private final c_2 resourcesProvider;
    private final c_2 contextProvider;

    public PoiIconFactoryFactory(c_2 poiResourcesProvider, c_2 contextProvider) {
        this.resourcesProvider = poiResourcesProvider;
        this.contextProvider = contextProvider;
    }

    public static PoiIconFactoryFactory create(c_2 poiResourcesProvider, c_2 contextProvider) {
        return new PoiIconFactoryFactory(poiResourcesProvider, contextProvider);
    }

    /**
     * Returns a factory with no resources or context; callers must inject both before use.
     */
    public static PoiIconFactory newInstance() {
        return new PoiIconFactory();
    }

    @Override
    public PoiIconFactory get() {
        PoiIconFactory instance = newInstance();
        // Both casts require the providers to yield a ResourceHelper and a Context; a mismatch
        // throws ClassCastException here.
        PoiIconFactoryInjector.injectResources(instance, (ResourceHelper) this.resourcesProvider.get());
        PoiIconFactoryInjector.injectContext(instance, (Context) this.contextProvider.get());
        return instance;
    }
}
