/*
 * Contract for the deaf alarm screen. Its nested argument holder carries the activity plus the
 * test-mode and mountain-rescue flags read from the intent, and providers such as TestModeProvider
 * expose them to injection.
 */
package com.jalmetix.zachranka.core.ui.alarm.deaf;

import app.callback.ViewConsumer;

import di.providers.AppModuleBase;

public interface AlarmDeafContract extends ViewConsumer {

    /**
     * Both flags are final and fixed at construction, and the activity goes to AppModuleBase.
     */
    class AlarmDeafArgs extends AppModuleBase {
        private final boolean testMode;
        private final boolean mountainRescue;

        AlarmDeafArgs(AlarmDeafActivity activity, boolean testMode, boolean mountainRescue) {
            super(activity);
            this.testMode = testMode;
            this.mountainRescue = mountainRescue;
        }

        boolean getMountainRescue() {
            return mountainRescue;
        }

        boolean getTestMode() {
            return testMode;
        }
    }

}
