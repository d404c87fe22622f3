/*
 * Static setters that fill TourActivity's package-private presenter and resourceProvider fields,
 * one field per method.
 */
package com.jalmetix.zachranka.core.ui.tour;

import app.resources.ResourceHelper;
import tour.TourPresenter;

public abstract class TourActivityInjector {

    public static void setPresenter(TourActivity activity, TourPresenter value) {
        activity.presenter = value;
    }

    public static void setResourceProvider(TourActivity activity, ResourceHelper value) {
        activity.resourceProvider = value;
    }
}
