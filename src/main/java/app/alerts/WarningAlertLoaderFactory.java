/*
 * Builds a new WarningAlertLoader on each get() call. It constructs the loader, fetches a
 * NotificationStore from the wrapped provider, and writes it into the loader through
 * WarningAlertLoaderInjector, so the store is in place before the loader is returned.
 */
package app.alerts;

import com.jalmetix.zachranka.core.data.store.NotificationStore;

import i9.c_2;

public final class WarningAlertLoaderFactory implements c_2 {
  private final c_2 storeProvider;

  public WarningAlertLoaderFactory(c_2 storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public WarningAlertLoader get() {
    WarningAlertLoader instance = newLoader();
    // The provider's result is cast to NotificationStore, so a provider of any other type fails
    // here with a ClassCastException.
    WarningAlertLoaderInjector.injectStore(instance, (NotificationStore) storeProvider.get());
    return instance;
  }

  public static WarningAlertLoaderFactory create(c_2 storeProvider) {
    return new WarningAlertLoaderFactory(storeProvider);
  }

  public static WarningAlertLoader newLoader() {
    return new WarningAlertLoader();
  }
}
