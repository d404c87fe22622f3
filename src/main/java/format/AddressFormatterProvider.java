/*
 * Creates a fresh AddressFormatter on each get() and injects a ResourceHelper, fetched from the
 * supplier on every call.
 */
package format;

import app.resources.ResourceHelper;

import i9.c_2;

public final class AddressFormatterProvider implements c_2 {
  private final c_2 resourcesProvider;

  public AddressFormatterProvider(c_2 resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AddressFormatter get() {
    AddressFormatter instance = newAddressFormatter();
    AddressFormatterInjector.injectResources(instance, (ResourceHelper) resourcesProvider.get());
    return instance;
  }

  public static AddressFormatterProvider of(c_2 resourcesProvider) {
    return new AddressFormatterProvider(resourcesProvider);
  }

  /**
   * Returns a formatter without resources; calling formatAddress on it throws NullPointerException
   * until they are injected.
   */
  public static AddressFormatter newAddressFormatter() {
    return new AddressFormatter();
  }
}
