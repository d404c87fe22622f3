/*
 * Defines the alarm presenter contract and AlarmViewArgs. AlarmViewArgs is an immutable set of
 * three launch flags that AlarmFragment.initViews builds and that the Standalone,
 * ShouldActivateAlarm and AlarmConfirmed factories read.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import app.callback.ProviderConsumer;
import di.providers.ServiceModuleBase;

public interface AlarmContract extends ProviderConsumer {

    public static class AlarmViewArgs extends ServiceModuleBase {
        private final boolean alarmConfirmed;
        private final boolean shouldActivate;
        private final boolean standalone;

        /**
         * The parameter order is standalone, shouldActivate, alarmConfirmed, which is not the
         * order of the fields; the fragment goes to the module base.
         */
        AlarmViewArgs(AlarmFragment fragment, boolean standalone, boolean shouldActivate, boolean alarmConfirmed) {
            super(fragment);
            this.standalone = standalone;
            this.shouldActivate = shouldActivate;
            this.alarmConfirmed = alarmConfirmed;
        }

        boolean isAlarmConfirmed() {
            return this.alarmConfirmed;
        }

        boolean isStandalone() {
            return this.standalone;
        }

        boolean shouldActivate() {
            return this.shouldActivate;
        }
    }
}
