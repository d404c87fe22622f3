/*
 * Supplies the POI category id by reading it from the args module on every get or static proxy
 * call; it is null when the intent carried no category id or carried 0.
 */
package com.jalmetix.zachranka.core.ui.poimap;

public final class PoiCategoryIdFactory implements i9.c_2 {
  private final PoiMapModule.PoiMapArgsModule args;

  public PoiCategoryIdFactory(PoiMapModule.PoiMapArgsModule args) {
    this.args = args;
  }

  @Override
  public Integer get() {
    return proxyPoiCategoryId(args);
  }

  public static PoiCategoryIdFactory create(PoiMapModule.PoiMapArgsModule args) {
    return new PoiCategoryIdFactory(args);
  }

  public static Integer proxyPoiCategoryId(PoiMapModule.PoiMapArgsModule instance) {
    return instance.getPoiCategoryId();
  }
}
