/*
 * Static setters that fill TemporaryInfoActivity's package-private presenter and resourceProvider
 * fields from outside, one field per method.
 */
package com.jalmetix.zachranka.core.ui.temporaryinfo;

import app.resources.ResourceHelper;
import temporary.TemporaryInfoPresenter;

public abstract class TemporaryInfoActivityInjector {

    public static void setPresenter(TemporaryInfoActivity activity, TemporaryInfoPresenter value) {
        activity.presenter = value;
    }

    public static void setResourceProvider(TemporaryInfoActivity activity, ResourceHelper value) {
        activity.resourceProvider = value;
    }
}
