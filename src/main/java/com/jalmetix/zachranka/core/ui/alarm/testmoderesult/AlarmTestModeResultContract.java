/*
 * Contract for the test-mode result screen. Its nested argument holder keeps the activity and the
 * permission list from the intent, and ResultPermissionsProvider hands that list to injection.
 */
package com.jalmetix.zachranka.core.ui.alarm.testmoderesult;

import app.callback.ViewConsumer;

import di.providers.AppModuleBase;

import java.util.ArrayList;

public interface AlarmTestModeResultContract extends ViewConsumer {

    class AlarmTestModeResultArgs extends AppModuleBase {

        private final ArrayList permissions;

        AlarmTestModeResultArgs(AlarmTestModeResultActivity activity, ArrayList permissions) {
            super(activity);
            this.permissions = permissions;
        }

        ArrayList getPermissions() {
            return permissions;
        }
    }

}
