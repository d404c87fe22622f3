/*
 * Creates NotificationLoader instances: get() builds a loader with the no-arg constructor, then
 * sets its notificationStore through NotificationLoaderInjector, fetching the store from the
 * provider on every call. create() and newInstance() are static shortcuts for the two
 * constructors.
 */
package listing;

import com.jalmetix.zachranka.core.data.store.NotificationStore;

import i9.c_2;

public final class NotificationLoaderFactory implements c_2<NotificationLoader> {
  private final c_2<NotificationStore> provider;

  public NotificationLoaderFactory(c_2<NotificationStore> provider) {  
    this.provider = provider;
  }

  @Override
  public NotificationLoader get() {  
    NotificationLoader instance = newInstance();
    NotificationLoaderInjector.setNotificationStore(instance, provider.get());
    return instance;
  }

  public static NotificationLoaderFactory create(c_2<NotificationStore> provider) {  
    return new NotificationLoaderFactory(provider);
  }

  /** Proxies {@link NotificationLoader#NotificationLoader()}. */
  public static NotificationLoader newInstance() {  
    return new NotificationLoader();
  }
}
