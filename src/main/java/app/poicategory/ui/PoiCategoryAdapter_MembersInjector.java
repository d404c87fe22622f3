/*
 * Static setters that each write one package-visible field of PoiCategoryAdapter.
 * PoiCategoryAdapter_Factory.get calls all three right after construction, and each call
 * overwrites any earlier value.
 */
package app.poicategory.ui;

import android.content.Context;

import app.resources.ResourceHelper;

import format.DistanceFormatter;

public abstract class PoiCategoryAdapter_MembersInjector {
    public static void injectContext(PoiCategoryAdapter instance, Context context) {
        instance.context = context;
    }

    public static void injectStringProvider(PoiCategoryAdapter instance, ResourceHelper stringProvider) {
        instance.stringProvider = stringProvider;
    }

    public static void injectDistanceFormatter(PoiCategoryAdapter instance, DistanceFormatter distanceFormatter) {
        instance.distanceFormatter = distanceFormatter;
    }
}
