/*
 * Exposes the region of one GuardianAngelModule as a provider object whose get() delegates to the
 * static provideRegion; the value is null when the launch intent carried no region extra.
 */
package app.contacts;

import app.contacts.GuardianAngelComponent.GuardianAngelModule;

import app.model.RescueRegion;

import i9.c_2;

public final class RegionProvider implements c_2 {
  private final GuardianAngelModule module;

  public RegionProvider(GuardianAngelModule module) {
    this.module = module;
  }

  @Override
  public RescueRegion get() {
    return provideRegion(module);
  }

  public static RegionProvider create(GuardianAngelModule module) {
    return new RegionProvider(module);
  }

  public static RescueRegion provideRegion(GuardianAngelModule instance) {
    return instance.getRegion();
  }
}
