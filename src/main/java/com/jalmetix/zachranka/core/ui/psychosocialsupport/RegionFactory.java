package com.jalmetix.zachranka.core.ui.psychosocialsupport;

import app.model.RescueRegion;

/**
 * Provider for the rescue region. It reads from the module on every get, with no caching.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegionFactory implements i9.c_2 {
  private final ObravanSupportComponent.ObravanSupportModule module;

  public RegionFactory(ObravanSupportComponent.ObravanSupportModule module) {
    this.module = module;
  }

  @Override
  public RescueRegion get() {
    return provideRegion(module);
  }

  public static RegionFactory create(
      ObravanSupportComponent.ObravanSupportModule module) {
    return new RegionFactory(module);
  }

  public static RescueRegion provideRegion(ObravanSupportComponent.ObravanSupportModule instance) {
    return i9.b_2.c(instance.getRegion());
  }
}
