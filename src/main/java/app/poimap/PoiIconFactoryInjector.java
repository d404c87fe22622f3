/*
 * Static setters that write a PoiIconFactory's package-private resources and context fields;
 * PoiIconFactoryFactory.get() calls both.
 */
package app.poimap;

import android.content.Context;

import app.resources.ResourceHelper;

public abstract class PoiIconFactoryInjector {

    public static void injectResources(PoiIconFactory instance, ResourceHelper resources) {
        instance.resources = resources;
    }

    public static void injectContext(PoiIconFactory instance, Context context) {
        instance.context = context;
    }
}
