/*
 * Returns the category id a PoiDetailModule was built with, either boxed to Integer by get() or as
 * an int through the static providePoiCategoryId. The value is whatever PoiDetailActivity read
 * from the poiCategoryId extra, and 0 when that extra is absent.
 */
package com.jalmetix.zachranka.core.ui.poidetail;

// Poskytuje ID kategorie z modulu
public final class PoiDetailCategoryIdProvider implements i9.c_2 {
  private final PoiDetailComponent.PoiDetailModule module;

  public PoiDetailCategoryIdProvider(PoiDetailComponent.PoiDetailModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return providePoiCategoryId(module);
  }

  public static int providePoiCategoryId(PoiDetailComponent.PoiDetailModule instance) {
    return instance.getPoiCategoryId();
  }

  public static PoiDetailCategoryIdProvider create(PoiDetailComponent.PoiDetailModule module) {
    return new PoiDetailCategoryIdProvider(module);
  }
}
