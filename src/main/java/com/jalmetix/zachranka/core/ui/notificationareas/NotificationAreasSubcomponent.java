/*
 * Declares the notification areas screen's injection component as a ViewConsumer, with a module
 * that passes the activity to AppModuleBase as screen data.
 */
package com.jalmetix.zachranka.core.ui.notificationareas;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;

public interface NotificationAreasSubcomponent extends ViewConsumer {
    /**
     * Hands the activity to the base module as screen data for injection.
     */
    class NotificationAreasModule extends AppModuleBase
    {
        NotificationAreasModule(NotificationAreasActivity screenData) {
            super(screenData);
        }
    }
}
