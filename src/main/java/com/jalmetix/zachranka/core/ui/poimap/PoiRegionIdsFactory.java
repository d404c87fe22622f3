/*
 * Supplies the set of region ids from the args module via get or the static proxy; it is null
 * unless the category intent was given a non-null set.
 */
package com.jalmetix.zachranka.core.ui.poimap;

import java.util.HashSet;

public final class PoiRegionIdsFactory implements i9.c_2 {
  private final PoiMapModule.PoiMapArgsModule args;

  public PoiRegionIdsFactory(PoiMapModule.PoiMapArgsModule args) {
    this.args = args;
  }

  @Override
  public HashSet get() {
    return proxyRegionIds(args);
  }

  public static PoiRegionIdsFactory create(PoiMapModule.PoiMapArgsModule args) {
    return new PoiRegionIdsFactory(args);
  }

  public static HashSet proxyRegionIds(PoiMapModule.PoiMapArgsModule instance) {
    return instance.getRegionIds();
  }
}
