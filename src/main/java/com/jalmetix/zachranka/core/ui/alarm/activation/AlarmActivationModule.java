/*
 * Holds the launch arguments of the alarm activation screen inside an AppModuleBase built around
 * the activity. AutoSendFlagFactory, DeafModeFlagFactory, DeafOptionsFactory and
 * UpdateAllowedFlagFactory each read one of its four getters.
 */
package com.jalmetix.zachranka.core.ui.alarm.activation;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;

import java.util.HashSet;

public interface AlarmActivationModule extends ViewConsumer {

    class AlarmActivationArgsModule extends AppModuleBase {
        private final HashSet selectedOptions;
        private final boolean silentMode;
        private final boolean autoSend;
        private final boolean updateAllowed;

        /**
         * The parameter order differs from the field order. Callers pass autoSend, then
         * updateAllowed, then silentMode, then the option set, and swapping the booleans would
         * silently mix up the flags.
         */
        AlarmActivationArgsModule(AlarmActivationActivity activity, boolean autoSend, boolean updateAllowed, boolean silentMode, HashSet selectedOptions) {
            super(activity);
            this.autoSend = autoSend;
            this.updateAllowed = updateAllowed;
            this.selectedOptions = selectedOptions;
            this.silentMode = silentMode;
        }

        HashSet getSelectedOptions() {
            return this.selectedOptions;
        }

        boolean isSilentMode() {
            return this.silentMode;
        }

        boolean isAutoSend() {
            return this.autoSend;
        }

        boolean isUpdateAllowed() {
            return this.updateAllowed;
        }
    }
}
