/*
 * Supplies the category id held by a PoiCategoryModule, either through an instance's get(), which
 * boxes the int to Integer, or through the static providePoiCategoryId when no provider object is
 * needed.
 */
package com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport;

// Poskytuje ID kategorie z modulu
public final class PoiCategoryIdProvider implements i9.c_2 {
  private final PoiCategoryComponent.PoiCategoryModule module;

  public PoiCategoryIdProvider(PoiCategoryComponent.PoiCategoryModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return providePoiCategoryId(module);
  }

  public static int providePoiCategoryId(PoiCategoryComponent.PoiCategoryModule instance) {
    return instance.getPoiCategoryId();
  }

  public static PoiCategoryIdProvider create(PoiCategoryComponent.PoiCategoryModule module) {
    return new PoiCategoryIdProvider(module);
  }
}
