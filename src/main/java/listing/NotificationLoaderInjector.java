/*
 * Sets NotificationLoader's package-private notificationStore, which createSource reads, so it
 * must be set before the source is created.
 */
package listing;

import com.jalmetix.zachranka.core.data.store.NotificationStore;

public abstract class NotificationLoaderInjector {
  public static void setNotificationStore(
      NotificationLoader instance,
      NotificationStore notificationStore
  ) {
    instance.notificationStore = notificationStore;
  }
}
