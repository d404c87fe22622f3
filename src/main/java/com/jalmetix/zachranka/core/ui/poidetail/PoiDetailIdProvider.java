/*
 * Exposes the point id stored in a PoiDetailModule, both as a provider whose get() boxes it to
 * Integer and as the static providePoiId for callers holding only the module.
 */
package com.jalmetix.zachranka.core.ui.poidetail;

// Poskytuje ID bodu zájmu z modulu
public final class PoiDetailIdProvider implements i9.c_2 {
  private final PoiDetailComponent.PoiDetailModule module;

  public PoiDetailIdProvider(PoiDetailComponent.PoiDetailModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return providePoiId(module);
  }

  public static PoiDetailIdProvider create(PoiDetailComponent.PoiDetailModule module) {
    return new PoiDetailIdProvider(module);
  }

  public static int providePoiId(PoiDetailComponent.PoiDetailModule instance) {
    return instance.getPoiId();
  }
}
