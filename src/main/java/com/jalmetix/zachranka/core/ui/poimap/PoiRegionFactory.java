package com.jalmetix.zachranka.core.ui.poimap;

import app.model.RescueRegion;
import dagger.internal.Preconditions;

/**
 * Supplies the region from the args module. Unlike the other factories, it passes the value
 * through checkNotNullFromProvides before the cast.
 */
public final class PoiRegionFactory implements i9.c_2 {
  private final PoiMapModule.PoiMapArgsModule args;

  public PoiRegionFactory(PoiMapModule.PoiMapArgsModule args) {
    this.args = args;
  }

  @Override
  public RescueRegion get() {
    return proxyRegion(args);
  }

  public static PoiRegionFactory create(PoiMapModule.PoiMapArgsModule args) {
    return new PoiRegionFactory(args);
  }

  public static RescueRegion proxyRegion(PoiMapModule.PoiMapArgsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getRegion());
  }
}
