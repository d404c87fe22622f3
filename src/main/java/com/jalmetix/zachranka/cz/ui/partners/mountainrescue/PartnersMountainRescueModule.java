/*
 * Declares the module type handed to the app component when the partners activity builds its
 * injector.
 */
package com.jalmetix.zachranka.cz.ui.partners.mountainrescue;

import app.callback.ViewConsumer;

import di.providers.AppModuleBase;

public interface PartnersMountainRescueModule extends ViewConsumer {

    /**
     * Wraps the activity so the component's plus call can bind it.
     */
    class MountainRescueActivityPresenter extends AppModuleBase {

        MountainRescueActivityPresenter(final PartnersMountainRescueActivity activity){
            // The base class receives the activity itself.
            super(activity);
        }
    }
}
