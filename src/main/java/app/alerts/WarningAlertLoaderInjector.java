/*
 * Writes a NotificationStore into the loader's package-visible field from outside the loader's
 * class.
 */
package app.alerts;

import com.jalmetix.zachranka.core.data.store.NotificationStore;

public abstract class WarningAlertLoaderInjector {
  public static void injectStore(WarningAlertLoader instance, NotificationStore store) {
    instance.notificationStore = store;
  }
}
