/*
 * Supplies a FragmentManager to dependency injection by asking the module for one tied to the
 * detail activity. get() first pulls the activity from activityProvider, then passes it with the
 * module to the static provideFragmentManager.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import dagger.internal.Preconditions;
import i9.c_2;

import androidx.fragment.app.FragmentManager;

public final class FragmentManagerFactory implements c_2 {
  private final MountainRescueAvalancheDetailComponent.MountainRescueAvalancheDetailModule module;

  /**
   * Must yield a MountainRescueAvalancheDetailActivity, because get() casts its result and would
   * throw ClassCastException otherwise.
   */
  private final c_2 activityProvider;

  public FragmentManagerFactory(MountainRescueAvalancheDetailComponent.MountainRescueAvalancheDetailModule module,
      c_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static FragmentManagerFactory create(MountainRescueAvalancheDetailComponent.MountainRescueAvalancheDetailModule module,
      c_2 activityProvider) {
    return new FragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager provideFragmentManager(MountainRescueAvalancheDetailComponent.MountainRescueAvalancheDetailModule module,
      MountainRescueAvalancheDetailActivity activity) {
    // Throws NullPointerException if the module returns null, so no null manager reaches injection
    // targets.
    return Preconditions.checkNotNullFromProvides(module.provideFragmentManager(activity));
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module, (MountainRescueAvalancheDetailActivity) activityProvider.get());
  }
}
