/*
 * Builds a new CategoryAdapter on every get() call and gives it the value from contextProvider,
 * cast to Context, through CategoryAdapterInjector.
 */
package app.locator;

import android.content.Context;

import i9.c_2;

public final class CategoryAdapterFactory implements c_2 {
  private final c_2 contextProvider;

  public CategoryAdapterFactory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CategoryAdapterFactory create(c_2 contextProvider) {
    return new CategoryAdapterFactory(contextProvider);
  }

  public static CategoryAdapter newAdapter() {
    return new CategoryAdapter();
  }

  @Override
  public CategoryAdapter get() {
    CategoryAdapter instance = newAdapter();
    // The provided value must be a Context, or the cast throws ClassCastException.
    CategoryAdapterInjector.injectContext(instance, ((Context) contextProvider.get()));
    return instance;
  }
}
