/*
 * Fills the flat-list presenter's package-private dependencies, one field per method. The factory
 * calls all four after the base binder, and each call overwrites the earlier value.
 */
package app.notification.areas;

import app.di.SyncManager;

import com.jalmetix.zachranka.core.data.store.UserStore;

import listing.AreaListLoader;
import listing.UserAreaLoader;

/**
 * Direct field setters with no checks, so nulls pass through. attachView uses areasRepository and
 * selectionRepository, so both must be set before it runs.
 */
public abstract class NotificationAreasPresenterInjector {
  public static void setAreasRepository(
      NotificationAreasPresenter instance, UserAreaLoader areasRepository) {
    instance.areasRepository = areasRepository;
  }

  public static void setSelectionRepository(
      NotificationAreasPresenter instance, AreaListLoader selectionRepository) {
    instance.selectionRepository = selectionRepository;
  }

  /**
   * saveNotificationAreas reads and writes the stored ids through this store.
   */
  public static void setUserStore(NotificationAreasPresenter instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  /**
   * Only saveNotificationAreas uses it, to run the sync.
   */
  public static void setNotificationService(
      NotificationAreasPresenter instance, SyncManager notificationService) {
    instance.notificationService = notificationService;
  }
}
