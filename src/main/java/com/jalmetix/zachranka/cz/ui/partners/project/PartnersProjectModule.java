/*
 * A ViewConsumer interface holding the module class that initViews constructs, which passes the
 * activity to AppModuleBase.
 */
package com.jalmetix.zachranka.cz.ui.partners.project;

import app.callback.ViewConsumer;

import di.providers.AppModuleBase;

public interface PartnersProjectModule extends ViewConsumer {

    class PartnersProjectActivityPresenter extends AppModuleBase {

        PartnersProjectActivityPresenter(final PartnersProjectActivity activity ){
            super(activity);
        }
    }
}
