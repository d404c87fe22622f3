package com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport;

import app.model.RescueRegion;
import dagger.internal.Preconditions;

// Poskytuje region z modulu
public final class PoiCategoryRegionProvider implements i9.c_2 {
  private final PoiCategoryComponent.PoiCategoryModule module;

  public PoiCategoryRegionProvider(PoiCategoryComponent.PoiCategoryModule module) {
    this.module = module;
  }

  @Override
  public RescueRegion get() {
    return provideRegion(module);
  }

  public static PoiCategoryRegionProvider create(PoiCategoryComponent.PoiCategoryModule module) {
    return new PoiCategoryRegionProvider(module);
  }

  /**
   * The module's region may be null when the intent had none. It is passed through
   * checkNotNullFromProvides and cast back to RescueRegion.
   */
  public static RescueRegion provideRegion(PoiCategoryComponent.PoiCategoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getRegion());
  }
}
