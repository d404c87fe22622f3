/*
 * Supplies the standalone flag of one AlarmViewArgs as a boxed Boolean on each get() call. It is
 * the same flag AlarmFragment uses to pick its host component.
 */
package com.jalmetix.zachranka.core.ui.alarm;

public final class StandaloneFactory implements i9.c_2 {
    private final AlarmContract.AlarmViewArgs viewArgs;

    public StandaloneFactory(AlarmContract.AlarmViewArgs alarmViewArgs) {
        this.viewArgs = alarmViewArgs;
    }

    public static StandaloneFactory create(AlarmContract.AlarmViewArgs alarmViewArgs) {
        return new StandaloneFactory(alarmViewArgs);
    }

    /**
     * Static form; it returns the primitive flag without boxing.
     */
    public static boolean provideStandalone(AlarmContract.AlarmViewArgs alarmViewArgs) {
        return alarmViewArgs.isStandalone();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provideStandalone(this.viewArgs));
    }
}
