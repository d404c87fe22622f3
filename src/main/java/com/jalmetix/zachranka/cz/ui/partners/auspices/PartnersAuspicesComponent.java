/*
 * Auspices subcomponent type, a ViewConsumer, with a module whose constructor hands the activity
 * to AppModuleBase.
 */
package com.jalmetix.zachranka.cz.ui.partners.auspices;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;

public interface PartnersAuspicesComponent extends ViewConsumer {

    class PartnersAuspicesModule extends AppModuleBase {

        PartnersAuspicesModule(PartnersAuspicesActivity activity) {
            super(activity);
        }
    }
}
