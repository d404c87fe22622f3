/*
 * Supplies the shouldActivate flag of one AlarmViewArgs as a boxed Boolean on each get() call.
 * AlarmFragment fills this flag from the shouldActivateAlarm argument.
 */
package com.jalmetix.zachranka.core.ui.alarm;

public final class ShouldActivateAlarmFactory implements i9.c_2 {
    private final AlarmContract.AlarmViewArgs viewArgs;

    public ShouldActivateAlarmFactory(AlarmContract.AlarmViewArgs alarmViewArgs) {
        this.viewArgs = alarmViewArgs;
    }

    public static ShouldActivateAlarmFactory create(AlarmContract.AlarmViewArgs alarmViewArgs) {
        return new ShouldActivateAlarmFactory(alarmViewArgs);
    }

    /**
     * Static form for callers without an instance; null args throw NullPointerException.
     */
    public static boolean provideShouldActivate(AlarmContract.AlarmViewArgs alarmViewArgs) {
        return alarmViewArgs.shouldActivate();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provideShouldActivate(this.viewArgs));
    }
}
