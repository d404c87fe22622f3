/*
 * Subcomponent type for the partner list, a ViewConsumer, plus its module, which passes the
 * activity to AppModuleBase's constructor.
 */
package com.jalmetix.zachranka.cz.ui.partners;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;

public interface PartnersActivityComponent extends ViewConsumer {

    class PartnersActivityModule extends AppModuleBase {

        PartnersActivityModule(PartnersActivity activity) {
            super(activity);
        }
    }
}
