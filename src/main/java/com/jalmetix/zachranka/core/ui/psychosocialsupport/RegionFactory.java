/*
 * Supplies the RescueRegion held by a PsychosocialSupportModule. get delegates to the static
 * provideRegion, and create is only a shorthand for the constructor.
 */
package com.jalmetix.zachranka.core.ui.psychosocialsupport;

import app.model.RescueRegion;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegionFactory implements i9.c_2 {
  private final PsychosocialSupportComponent.PsychosocialSupportModule module;

  public RegionFactory(PsychosocialSupportComponent.PsychosocialSupportModule module) {
    this.module = module;
  }

  @Override
  public RescueRegion get() {
    return provideRegion(module);
  }

  public static RegionFactory create(
      PsychosocialSupportComponent.PsychosocialSupportModule module) {
    return new RegionFactory(module);
  }

  public static RescueRegion provideRegion(PsychosocialSupportComponent.PsychosocialSupportModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when getRegion returns null, so a
    // missing region fails here rather than at a later use.
    return Preconditions.checkNotNullFromProvides(instance.getRegion());
  }
}
