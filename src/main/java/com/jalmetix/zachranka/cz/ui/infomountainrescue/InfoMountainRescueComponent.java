/*
 * Links the info screen to the app graph: the module passes the activity to AppModuleBase, and the
 * component, as a ViewConsumer, fills that activity's fields.
 */
package com.jalmetix.zachranka.cz.ui.infomountainrescue;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;

/**
 * Built per screen in initViews and applied to the activity through accept.
 */
public interface InfoMountainRescueComponent extends ViewConsumer {

    class InfoMountainRescueModule extends AppModuleBase {

        /**
         * The activity is handed to the shared base module.
         */
        InfoMountainRescueModule(InfoMountainRescueActivity activity) {
            super(activity);
        }
    }
}
