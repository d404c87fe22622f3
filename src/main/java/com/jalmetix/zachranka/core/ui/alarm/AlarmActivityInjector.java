/*
 * Field injection helper that stores the given FragmentManager into the AlarmActivity's
 * fragmentManager field.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import androidx.fragment.app.FragmentManager;

public abstract class AlarmActivityInjector {
    public static void injectFragmentManager(AlarmActivity alarmActivity, FragmentManager fragmentManager) {
        alarmActivity.fragmentManager = fragmentManager;
    }
}
