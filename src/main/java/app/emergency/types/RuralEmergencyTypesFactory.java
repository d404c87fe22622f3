/*
 * Provider that creates a RuralEmergencyTypes and fills its store field from the supplied
 * ResourceHelper provider each time get is called.
 */
package app.emergency.types;

import app.resources.ResourceHelper;

import i9.c_2;

public final class RuralEmergencyTypesFactory implements c_2<RuralEmergencyTypes> {
  private final c_2<ResourceHelper> storeProvider;

  public RuralEmergencyTypesFactory(c_2<ResourceHelper> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public RuralEmergencyTypes get() {
    // The instance is built bare and the store set afterwards, so storeProvider.get runs once per
    // get call.
    RuralEmergencyTypes instance = newInstance();
    RuralEmergencyTypesInjector.injectStore(instance, storeProvider.get());
    return instance;
  }

  public static RuralEmergencyTypesFactory create(c_2<ResourceHelper> storeProvider) {
    return new RuralEmergencyTypesFactory(storeProvider);
  }

  /**
   * Returns an instance whose store field is still null.
   */
  public static RuralEmergencyTypes newInstance() {
    return new RuralEmergencyTypes();
  }
}
