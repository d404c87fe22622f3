/*
 * Exposes the display-warning flag of one GuardianAngelModule as a provider object, whose get()
 * boxes the value returned by the static provideDisplayWarning; the flag is false unless the
 * launch intent set it.
 */
package app.contacts;

import app.contacts.GuardianAngelComponent.GuardianAngelModule;

import i9.c_2;

public final class DisplayWarningProvider implements c_2 {
  private final GuardianAngelModule module;

  public DisplayWarningProvider(GuardianAngelModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideDisplayWarning(module);
  }

  public static DisplayWarningProvider create(GuardianAngelModule module) {
    return new DisplayWarningProvider(module);
  }

  public static boolean provideDisplayWarning(GuardianAngelModule instance) {
    return instance.getDisplayWarning();
  }
}
