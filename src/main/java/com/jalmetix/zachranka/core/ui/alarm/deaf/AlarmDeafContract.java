package com.jalmetix.zachranka.core.ui.alarm.deaf;

import app.callback.ViewConsumer;

import di.providers.AppModuleBase;

public interface AlarmDeafContract extends ViewConsumer {

    /**
     * Holds the activity and the two launch flags, fixed at construction. ZalreLioProvider
     * and TestModeProvider read them.
     */
    class AlarmDeafArgs extends AppModuleBase {
        private final boolean testMode;
        private final boolean zalreLio;

        AlarmDeafArgs(AlarmDeafActivity activity, boolean testMode, boolean zalreLio) {
            super(activity);
            this.testMode = testMode;
            this.zalreLio = zalreLio;
        }

        boolean getZalreLio() {
            return zalreLio;
        }

        boolean getTestMode() {
            return testMode;
        }
    }

}
