package com.jalmetix.zachranka.cz.ui.infomountainrescue;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;

/**
 * Built per screen in initViews and applied to the activity through accept.
 */
public interface InfoZalreLioComponent extends ViewConsumer {

    class InfoZalreLioModule extends AppModuleBase {

        /**
         * The activity is handed to the shared base module.
         */
        InfoZalreLioModule(InfoZalreLioActivity activity) {
            super(activity);
        }
    }
}
