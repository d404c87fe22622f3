/*
 * Static setters that write PartnersAuspicesActivity's package-private URL opener, presenter and
 * dimension helper fields. The presenter must be set before onCreate binds it.
 */
package com.jalmetix.zachranka.cz.ui.partners.auspices;

import app.intents.IntentHelper;

import app.detail.DetailScreen;
import app.resources.ResourceHelper;

public abstract class PartnersAuspicesInjector {

    static public void setUrlOpener(PartnersAuspicesActivity activity, IntentHelper urlOpener) {
        activity.urlOpener = urlOpener;
    }

    static public void setPresenter(PartnersAuspicesActivity activity, DetailScreen presenter) {
        activity.presenter = presenter;
    }

    static public void setDimensions(PartnersAuspicesActivity activity, ResourceHelper dimensions) {
        activity.dimensions = dimensions;
    }
}
