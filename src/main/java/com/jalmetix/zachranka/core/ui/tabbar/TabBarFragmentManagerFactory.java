/*
 * Each get() fetches the activity from the wrapped provider, casts it to TabBarActivity and asks
 * TabBarArgs for its support FragmentManager. Nothing is cached here, so every call asks the
 * activity provider again.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import androidx.fragment.app.FragmentManager;
import dagger.internal.Preconditions;

public final class TabBarFragmentManagerFactory implements i9.c_2 {

    private final TabBarComponent.TabBarArgs args;
    private final i9.c_2 activityProvider;

    public TabBarFragmentManagerFactory(TabBarComponent.TabBarArgs args, i9.c_2 activityProvider) {
        this.args = args;
        this.activityProvider = activityProvider;
    }

    @Override
    public FragmentManager get() {
        return provideFragmentManager(args, (TabBarActivity) activityProvider.get());
    }

    public static TabBarFragmentManagerFactory create(TabBarComponent.TabBarArgs args, i9.c_2 activityProvider) {
        return new TabBarFragmentManagerFactory(args, activityProvider);
    }

    public static FragmentManager provideFragmentManager(TabBarComponent.TabBarArgs args, TabBarActivity activity) {
        // checkNotNullFromProvides throws if the manager is null, so a null never reaches the
        // place it is injected.
        return Preconditions.checkNotNullFromProvides(args.provideFragmentManager(activity));
    }
}
