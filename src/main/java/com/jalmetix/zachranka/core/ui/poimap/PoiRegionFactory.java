package com.jalmetix.zachranka.core.ui.poimap;

import app.model.RescueRegion;

/**
 * Supplies the region from the args module. Unlike the other factories, it passes the value
 * through i9.b_2.c before the cast.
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
    return i9.b_2.c(instance.getRegion());
  }
}
