/*
 * Provider that creates a new ContactsAdapter on each get and injects a ResourceHelper from the
 * wrapped provider. An adapter from newInstance alone has no resources, so binding its first row
 * throws.
 */
package app.position2;

import app.resources.ResourceHelper;

import i9.c_2;

public final class ContactsAdapterFactory implements c_2 {
  private final c_2 provider;

  public ContactsAdapterFactory(c_2 provider) {
    this.provider = provider;
  }

  @Override
  public ContactsAdapter get() {
    ContactsAdapter instance = newInstance();
    ContactsAdapterInjector.setResources(instance, (ResourceHelper) provider.get());
    return instance;
  }

  public static ContactsAdapterFactory create(c_2 provider) {
    return new ContactsAdapterFactory(provider);
  }

  public static ContactsAdapter newInstance() {
    return new ContactsAdapter();
  }

}
