package com.jalmetix.zachranka.core.ui.poidetail;

import app.model.RescueRegion;
import dagger.internal.Preconditions;

// Poskytuje region z modulu
public final class PoiDetailRegionProvider implements i9.c_2 {
  private final PoiDetailComponent.PoiDetailModule module;

  public PoiDetailRegionProvider(PoiDetailComponent.PoiDetailModule module) {
    this.module = module;
  }

  @Override
  public RescueRegion get() {
    return provideRegion(module);
  }

  public static PoiDetailRegionProvider create(PoiDetailComponent.PoiDetailModule module) {
    return new PoiDetailRegionProvider(module);
  }

  /**
   * The region may be null when the intent had none. It is passed through
   * checkNotNullFromProvides and cast back to RescueRegion.
   */
  public static RescueRegion provideRegion(PoiDetailComponent.PoiDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getRegion());
  }
}
