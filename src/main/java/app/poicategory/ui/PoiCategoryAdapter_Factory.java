/*
 * Builds PoiCategoryAdapter instances. get creates an adapter with the no-argument constructor,
 * then sets its context, resource helper and distance formatter through
 * PoiCategoryAdapter_MembersInjector. Each value is taken from the get call of the matching object
 * held by this factory.
 */
package app.poicategory.ui;

import android.content.Context;

import app.resources.ResourceHelper;

import format.DistanceFormatter;

import i9.c_2;

public final class PoiCategoryAdapter_Factory implements c_2 {
    private final c_2 contextProvider;

    private final c_2 resourcesProvider;

    private final c_2 distanceFormatterProvider;

    public PoiCategoryAdapter_Factory(c_2 contextProvider,
                                      c_2 resourcesProvider,
                                      c_2 distanceFormatterProvider) {
        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
        this.distanceFormatterProvider = distanceFormatterProvider;
    }

    @Override
    public PoiCategoryAdapter get() {
        // Every call yields a fresh adapter. Its fields are filled only after construction, so
        // nothing may read them while the adapter is being constructed.
        PoiCategoryAdapter instance = newPoiCategoryAdapter();
        // Each value is cast to the field's type, so an object returning some other type fails
        // here with ClassCastException.
        PoiCategoryAdapter_MembersInjector.injectContext(instance, (Context) contextProvider.get());
        PoiCategoryAdapter_MembersInjector.injectStringProvider(instance, (ResourceHelper) resourcesProvider.get());
        PoiCategoryAdapter_MembersInjector.injectDistanceFormatter(instance, (DistanceFormatter) distanceFormatterProvider.get());
        return instance;
    }

    /**
     * Only stores the three objects; none of them is called until get runs.
     */
    public static PoiCategoryAdapter_Factory create(c_2 contextProvider,
                                                    c_2 resourcesProvider,
                                                    c_2 distanceFormatterProvider) {
        return new PoiCategoryAdapter_Factory(contextProvider, resourcesProvider, distanceFormatterProvider);
    }

    public static PoiCategoryAdapter newPoiCategoryAdapter() {
        return new PoiCategoryAdapter();
    }
}
