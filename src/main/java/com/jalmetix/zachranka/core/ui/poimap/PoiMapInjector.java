/*
 * Writes the three @Inject fields of PoiMapActivity directly, one static method per field; this
 * works because those fields are package-private and this class shares their package.
 */
package com.jalmetix.zachranka.core.ui.poimap;

import app.poimap.PoiIconFactory;
import app.poimap.PoiMapPresenter;

import app.resources.ResourceHelper;

public abstract class PoiMapInjector {

    public static void injectIconProvider(PoiMapActivity activity, PoiIconFactory iconProvider) {
        activity.iconProvider = iconProvider;
    }

    public static void injectPresenter(PoiMapActivity activity, PoiMapPresenter presenter) {
        activity.mapPresenter = presenter;
    }

    public static void injectResources(PoiMapActivity poiMapActivity, ResourceHelper resources) {
        poiMapActivity.resources = resources;
    }
}
