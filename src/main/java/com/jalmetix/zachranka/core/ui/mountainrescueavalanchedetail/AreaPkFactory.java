/*
 * Supplies the module's area key to dependency injection: get() delegates to the static
 * provideAreaPk, which reads module.getAreaPk() afresh on every call.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import i9.c_2;

public final class AreaPkFactory implements c_2 {
  private final MountainRescueAvalancheDetailComponent.MountainRescueAvalancheDetailModule module;

  public AreaPkFactory(MountainRescueAvalancheDetailComponent.MountainRescueAvalancheDetailModule module) {
    this.module = module;
  }

  public static int provideAreaPk(MountainRescueAvalancheDetailComponent.MountainRescueAvalancheDetailModule module) {
    return module.getAreaPk();
  }

  public static AreaPkFactory create(MountainRescueAvalancheDetailComponent.MountainRescueAvalancheDetailModule module) {
    return new AreaPkFactory(module);
  }

  @Override
  public Integer get() {
    // The int from provideAreaPk is autoboxed to Integer here, so get() never returns null.
    return provideAreaPk(module);
  }
}
