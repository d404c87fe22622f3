/*
 * Development subcomponent type, a ViewConsumer, and a module that passes the activity to
 * AppModuleBase.
 */
package com.jalmetix.zachranka.cz.ui.partners.development;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;

public interface PartnersDevelopmentComponent extends ViewConsumer {

    class PartnersDevelopmentModule extends AppModuleBase {

        PartnersDevelopmentModule(PartnersDevelopmentActivity activity) {
            super(activity);
        }
    }
}
