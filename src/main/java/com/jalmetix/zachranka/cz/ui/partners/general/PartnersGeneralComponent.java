/*
 * General subcomponent type, a ViewConsumer, with a module that hands the activity to
 * AppModuleBase.
 */
package com.jalmetix.zachranka.cz.ui.partners.general;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;

public interface PartnersGeneralComponent extends ViewConsumer {

    class PartnersGeneralModule extends AppModuleBase {

        PartnersGeneralModule(PartnersGeneralActivity activity) {
            super(activity);
        }
    }
}
