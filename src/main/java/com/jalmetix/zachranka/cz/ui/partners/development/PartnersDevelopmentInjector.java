/*
 * Static setters that assign PartnersDevelopmentActivity's package-private URL opener, presenter
 * and dimension helper. The presenter has to be set before onCreate attaches it.
 */
package com.jalmetix.zachranka.cz.ui.partners.development;

import app.intents.IntentHelper;

import app.outing.presenter.ContactPresenterBase;
import app.resources.ResourceHelper;

public abstract class PartnersDevelopmentInjector {

    static public void setUrlOpener(PartnersDevelopmentActivity activity, IntentHelper urlOpener) {
        activity.urlOpener = urlOpener;
    }

    static public void setPresenter(PartnersDevelopmentActivity activity, ContactPresenterBase presenter) {
        activity.presenter = presenter;
    }

    static public void setDimensions(PartnersDevelopmentActivity activity, ResourceHelper dimensions) {
        activity.dimensions = dimensions;
    }
}
