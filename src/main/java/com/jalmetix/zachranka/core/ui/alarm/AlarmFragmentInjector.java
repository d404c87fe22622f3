/*
 * Field injection helper that assigns the presenter into AlarmFragment.presenter21.
 */
package com.jalmetix.zachranka.core.ui.alarm;

public abstract class AlarmFragmentInjector {
    public static void injectPresenter(AlarmFragment alarmFragment, AlarmPresenter alarmPresenter) {
        alarmFragment.presenter21 = alarmPresenter;
    }
}
