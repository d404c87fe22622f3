/*
 * Declares the standalone alarm component, which turns AlarmViewArgs into an AlarmContract, and a
 * module that gives the dependency graph the activity's support FragmentManager.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import androidx.fragment.app.FragmentManager;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;

public interface AlarmComponent extends ViewConsumer {
    AlarmContract providePresenter(AlarmContract.AlarmViewArgs viewArgs);

    public static class AlarmActivityModule extends AppModuleBase {
        AlarmActivityModule(AlarmActivity appActivity) {
            super(appActivity);
        }

        /**
         * AlarmFragmentManagerFactory rejects a null result from this method.
         */
        FragmentManager provideFragmentManager(AlarmActivity appActivity) {
            return appActivity.getSupportFragmentManager();
        }
    }
}
