/*
 * DI component contract for the maintenance screen, with a module binder built from the activity.
 */
package com.jalmetix.zachranka.core.ui.maintenance;

import app.callback.ViewConsumer;

import di.providers.AppModuleBase;

public interface MaintenanceView extends ViewConsumer {

    public class MaintenanceActivityBinder extends AppModuleBase {

        MaintenanceActivityBinder(MaintenanceActivity activity) {
            super(activity);
        }
    }
}
