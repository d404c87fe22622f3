/*
 * Provides the alarm activity's FragmentManager. get() fetches the activity from the stored
 * provider, casts it to AlarmActivity and asks the module for its support fragment manager.
 * Dagger's checkNotNullFromProvides rejects a null result by throwing NullPointerException.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import androidx.fragment.app.FragmentManager;
import dagger.internal.Preconditions;

public final class AlarmFragmentManagerFactory implements i9.c_2 {
    private final i9.c_2 activityProvider;
    private final AlarmComponent.AlarmActivityModule module;

    public AlarmFragmentManagerFactory(AlarmComponent.AlarmActivityModule alarmActivityModule, i9.c_2 provider) {
        this.module = alarmActivityModule;
        this.activityProvider = provider;
    }

    public static AlarmFragmentManagerFactory create(AlarmComponent.AlarmActivityModule alarmActivityModule, i9.c_2 provider) {
        return new AlarmFragmentManagerFactory(alarmActivityModule, provider);
    }

    public static FragmentManager provideFragmentManager(AlarmComponent.AlarmActivityModule alarmActivityModule, AlarmActivity alarmActivity) {
        FragmentManager provideFragmentManager = alarmActivityModule.provideFragmentManager(alarmActivity);
        return Preconditions.checkNotNullFromProvides(provideFragmentManager);
    }

    /**
     * The activity is fetched on each call; if the provider yields another type, the cast throws
     * ClassCastException.
     */
    @Override
    public FragmentManager get() {
        return provideFragmentManager(this.module, (AlarmActivity) this.activityProvider.get());
    }
}
