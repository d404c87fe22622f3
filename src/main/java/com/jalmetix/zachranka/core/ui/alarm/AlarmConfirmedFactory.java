/*
 * Supplies the alarm-confirmed flag of one AlarmViewArgs as a boxed Boolean, and reads it again on
 * each get() call.
 */
package com.jalmetix.zachranka.core.ui.alarm;

public final class AlarmConfirmedFactory implements i9.c_2 {
    private final AlarmContract.AlarmViewArgs viewArgs;

    public AlarmConfirmedFactory(AlarmContract.AlarmViewArgs alarmViewArgs) {
        this.viewArgs = alarmViewArgs;
    }

    public static AlarmConfirmedFactory create(AlarmContract.AlarmViewArgs alarmViewArgs) {
        return new AlarmConfirmedFactory(alarmViewArgs);
    }

    /**
     * Static form for callers without an instance; null args throw NullPointerException.
     */
    public static boolean provideAlarmConfirmed(AlarmContract.AlarmViewArgs alarmViewArgs) {
        return alarmViewArgs.isAlarmConfirmed();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provideAlarmConfirmed(this.viewArgs));
    }
}
