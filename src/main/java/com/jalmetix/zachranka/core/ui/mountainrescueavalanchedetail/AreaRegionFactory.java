/*
 * Supplies the module's RescueRegion to dependency injection; get() and the static provideRegion
 * both read module.getRegion() afresh on every call.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import app.model.RescueRegion;
import dagger.internal.Preconditions;
import i9.c_2;

public final class AreaRegionFactory implements c_2 {
  private final MountainRescueAvalancheDetailComponent.MountainRescueAvalancheDetailModule module;

  public AreaRegionFactory(MountainRescueAvalancheDetailComponent.MountainRescueAvalancheDetailModule module) {
    this.module = module;
  }

  public static AreaRegionFactory create(MountainRescueAvalancheDetailComponent.MountainRescueAvalancheDetailModule module) {
    return new AreaRegionFactory(module);
  }

  public static RescueRegion provideRegion(MountainRescueAvalancheDetailComponent.MountainRescueAvalancheDetailModule module) {
    // Dagger's checkNotNullFromProvides throws NullPointerException when getRegion() returns null,
    // so callers of provideRegion never receive a null region.
    return Preconditions.checkNotNullFromProvides(module.getRegion());
  }

  @Override
  public RescueRegion get() {
    return provideRegion(module);
  }
}
