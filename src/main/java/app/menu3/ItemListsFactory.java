/*
 * Provider that builds a new ExtendedItemLists on every get and injects the ResourceHelper from
 * the wrapped provider before returning it.
 */
package app.menu3;

import app.resources.ResourceHelper;

import i9.c_2;

public final class ItemListsFactory implements c_2 {
  private final c_2 provider;

  public ItemListsFactory(c_2 provider) {
    this.provider = provider;
  }

  @Override
  public ExtendedItemLists get() {
    ExtendedItemLists instance = newInstance();
    // The cast throws ClassCastException if the wrapped provider yields anything other than a
    // ResourceHelper.
    ItemListsInjector.setResources(instance, (ResourceHelper) provider.get());
    return instance;
  }

  public static ItemListsFactory create(c_2 provider) {
    return new ItemListsFactory(provider);
  }

  /**
   * Returns an instance without resources; its getters throw until injection.
   */
  public static ExtendedItemLists newInstance() {
    return new ExtendedItemLists();
  }
}
