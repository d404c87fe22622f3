/*
 * Provider that creates a BasicEmergencyTypes and fills its store field from the supplied
 * ResourceHelper provider each time get is called.
 */
package app.emergency.types;

import app.resources.ResourceHelper;

import i9.c_2;

public final class BasicEmergencyTypesFactory implements c_2<BasicEmergencyTypes> {
  private final c_2<ResourceHelper> storeProvider;

  public BasicEmergencyTypesFactory(c_2<ResourceHelper> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public BasicEmergencyTypes get() {
    // The instance is built bare and the store set afterwards, so storeProvider.get runs once per
    // get call.
    BasicEmergencyTypes instance = newInstance();
    BasicEmergencyTypesInjector.injectStore(instance, storeProvider.get());
    return instance;
  }

  public static BasicEmergencyTypesFactory create(c_2<ResourceHelper> storeProvider) {
    return new BasicEmergencyTypesFactory(storeProvider);
  }

  /**
   * Returns an instance whose store field is still null.
   */
  public static BasicEmergencyTypes newInstance() {
    return new BasicEmergencyTypes();
  }
}
