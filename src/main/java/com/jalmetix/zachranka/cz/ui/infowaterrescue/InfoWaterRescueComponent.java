/*
 * Injection component for the list screen; its nested module wraps the activity handed to
 * plusInfoWaterRescue.
 */
package com.jalmetix.zachranka.cz.ui.infowaterrescue;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;

public interface InfoWaterRescueComponent extends ViewConsumer {

    class InfoWaterRescueModule extends AppModuleBase {

        InfoWaterRescueModule(InfoWaterRescueActivity activity) {
            super(activity);
        }
    }
}
