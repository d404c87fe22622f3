/*
 * Declares the view-consumer component; its module hands this activity to AppModuleBase for
 * initViews.
 */
package com.jalmetix.zachranka.core.ui.personalinfo;

import app.callback.ViewConsumer;

import di.providers.AppModuleBase;

public interface PersonalInfoComponent extends ViewConsumer {

    class PersonalInfoModule extends AppModuleBase {
        PersonalInfoModule(PersonalInfoActivity personalInfoActivity) {
            super(personalInfoActivity);
        }
    }
}
