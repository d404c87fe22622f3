/*
 * Adapts AlarmDeafArgs to a Provider. The constructor or create captures the args, and get()
 * returns the result of the static isMountainRescue, which reads getMountainRescue() on them.
 */
package com.jalmetix.zachranka.core.ui.alarm.deaf;

import javax.inject.Provider;

/**
 * Supplies the mountainRescue flag from the args. The value is fixed per screen, so every get()
 * returns the same result.
 */
public final class MountainRescueProvider implements Provider {
  private final AlarmDeafContract.AlarmDeafArgs args;

  public MountainRescueProvider(AlarmDeafContract.AlarmDeafArgs args) {
    this.args = args;
  }

  public static MountainRescueProvider create(AlarmDeafContract.AlarmDeafArgs args) {
    return new MountainRescueProvider(args);
  }

  public static boolean isMountainRescue(AlarmDeafContract.AlarmDeafArgs instance) {
    return instance.getMountainRescue();
  }

  @Override
  public Boolean get() {
    // The boolean is autoboxed to Boolean here, and null args make isMountainRescue throw
    // NullPointerException.
    return isMountainRescue(args);
  }
}
