/*
 * Creates a PermissionAdapter on each get() and fills its two fields through
 * PermissionAdapterInjector. The provider stored as listenerProvider supplies the ResourceHelper;
 * the click listener is set separately through setListener.
 */
package app.permissions;

import app.resources.ResourceHelper;

import android.content.Context;

import i9.c_2;

public final class PermissionAdapterFactory implements c_2 {
  private final c_2 listenerProvider;

  private final c_2 contextProvider;

  public PermissionAdapterFactory(c_2 listenerProvider, c_2 contextProvider) {
    this.listenerProvider = listenerProvider;
    this.contextProvider = contextProvider;
  }

  public static PermissionAdapterFactory create(c_2 listenerProvider,
      c_2 contextProvider) {
    return new PermissionAdapterFactory(listenerProvider, contextProvider);
  }

  public static PermissionAdapter newInstance() {
    return new PermissionAdapter();
  }

  @Override
  public PermissionAdapter get() {
    PermissionAdapter instance = newInstance();
    PermissionAdapterInjector.injectStrings(instance, (ResourceHelper) listenerProvider.get());
    PermissionAdapterInjector.injectContext(instance, (Context) contextProvider.get());
    return instance;
  }
}
