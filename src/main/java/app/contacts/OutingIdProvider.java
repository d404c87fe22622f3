/*
 * Exposes the outing id of one GuardianAngelModule as a provider object whose get() delegates to
 * the static provideOutingId; the value is null when the launch intent carried no outingId.
 */
package app.contacts;

import app.contacts.GuardianAngelComponent.GuardianAngelModule;

import i9.c_2;

public final class OutingIdProvider implements c_2 {
  private final GuardianAngelModule module;

  public OutingIdProvider(GuardianAngelModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideOutingId(module);
  }

  public static OutingIdProvider create(GuardianAngelModule module) {
    return new OutingIdProvider(module);
  }

  public static Integer provideOutingId(GuardianAngelModule instance) {
    return instance.getOutingId();
  }
}
