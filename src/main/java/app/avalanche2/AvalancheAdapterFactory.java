/*
 * Builds a new AvalancheAdapter on each get call from what activityProvider.get() returns, cast to
 * MountainRescueAvalanchesActivity, so any other type fails with a ClassCastException; newInstance
 * takes an activity directly.
 */
package app.avalanche2;

import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.MountainRescueAvalanchesActivity;

import i9.c_2;

public final class AvalancheAdapterFactory implements c_2 {
  private final c_2 activityProvider;

  public AvalancheAdapterFactory(c_2 activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static AvalancheAdapterFactory create(c_2 activityProvider) {
    return new AvalancheAdapterFactory(activityProvider);
  }

  public static AvalancheAdapter newInstance(MountainRescueAvalanchesActivity activity) {
    return new AvalancheAdapter(activity);
  }

  @Override
  public AvalancheAdapter get() {
    return newInstance((MountainRescueAvalanchesActivity) activityProvider.get());
  }
}
