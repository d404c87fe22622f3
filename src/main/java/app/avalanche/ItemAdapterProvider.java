/*
 * Creates a separate ItemAdapter on every get() and injects the Context its supplier yields, so
 * each adapter has its context before use.
 */
package app.avalanche;

import android.content.Context;

import i9.c_2;

public final class ItemAdapterProvider implements c_2 {
  private final c_2 contextProvider;

  public ItemAdapterProvider(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ItemAdapter get() {
    ItemAdapter instance = newItemAdapter();
    ItemAdapterInjector.injectContext(instance, (Context) contextProvider.get());
    return instance;
  }

  public static ItemAdapterProvider of(c_2 contextProvider) {
    return new ItemAdapterProvider(contextProvider);
  }

  /**
   * Returns an adapter with no context injected.
   */
  public static ItemAdapter newItemAdapter() {
    return new ItemAdapter();
  }
}
