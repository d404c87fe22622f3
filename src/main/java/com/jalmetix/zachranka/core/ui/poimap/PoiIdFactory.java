/*
 * Supplies the single POI id from the args module through get or the static proxy; it is null when
 * the screen was opened for a category or with an id of 0.
 */
package com.jalmetix.zachranka.core.ui.poimap;

public final class PoiIdFactory implements i9.c_2 {
  private final PoiMapModule.PoiMapArgsModule args;

  public PoiIdFactory(PoiMapModule.PoiMapArgsModule args) {
    this.args = args;
  }

  @Override
  public Integer get() {
    return proxyPoiId(args);
  }

  public static PoiIdFactory create(PoiMapModule.PoiMapArgsModule args) {
    return new PoiIdFactory(args);
  }

  public static Integer proxyPoiId(PoiMapModule.PoiMapArgsModule instance) {
    return instance.getPoiId();
  }
}
