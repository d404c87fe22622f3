/*
 * Static setters for PartnersGeneralActivity's package-private URL opener, presenter and dimension
 * helper. The presenter must be set before onCreate attaches it.
 */
package com.jalmetix.zachranka.cz.ui.partners.general;

import app.intents.IntentHelper;

import generalscreen.GeneralPresenter;

import app.resources.ResourceHelper;

public abstract class PartnersGeneralInjector {

    static public void setUrlOpener(PartnersGeneralActivity activity, IntentHelper urlOpener) {
        activity.urlOpener = urlOpener;
    }

    static public void setPresenter(PartnersGeneralActivity activity, GeneralPresenter presenter) {
        activity.presenter = presenter;
    }

    static public void setDimensions(PartnersGeneralActivity activity, ResourceHelper dimensions) {
        activity.dimensions = dimensions;
    }
}
