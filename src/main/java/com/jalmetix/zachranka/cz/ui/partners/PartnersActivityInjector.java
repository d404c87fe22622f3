/*
 * Static setters, one for each package-private dependency field of PartnersActivity. The adapter
 * and presenter must be assigned before onCreate, which wires and attaches them at once. The
 * dimension helper must be assigned before the first configuration change, which reads it.
 */
package com.jalmetix.zachranka.cz.ui.partners;

import app.intents.IntentHelper;

import partnerlist.PartnersAdapter;
import partnerlist.PartnersPresenter;

import app.resources.ResourceHelper;

public abstract class PartnersActivityInjector {

    static public void setAdapter(PartnersActivity activity, PartnersAdapter adapter) {
        activity.adapter = adapter;
    }

    static public void setUrlOpener(PartnersActivity activity, IntentHelper urlOpener) {
        activity.urlOpener = urlOpener;
    }

    static public void setPresenter(PartnersActivity activity, PartnersPresenter presenter) {
        activity.presenter = presenter;
    }

    static public void setDimensions(PartnersActivity activity, ResourceHelper dimensions) {
        activity.dimensions = dimensions;
    }
}
