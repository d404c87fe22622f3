/*
 * Static setters that write the package-private dependency fields of OutingBookPresenter, one per
 * method; OutingBookPresenterFactory calls all of them after construction. The presenter
 * dereferences the stores, use case, dispatcher and analytics directly, so all of them must be set
 * before resume or any notification handling.
 */
package outing;

import usecase.OutingsUseCase;

import alarm.AlarmHandler;
import notifications.NotificationSender;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.OutingStore;

public abstract class OutingBookPresenterInjector {
  public static void injectUseCase(OutingBookPresenter instance, OutingsUseCase useCase) {
    instance.outingsUseCase = useCase;
  }

  public static void injectUserStore(OutingBookPresenter instance, DataStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectOutingStore(OutingBookPresenter instance, OutingStore outingStore) {
    instance.outingStore = outingStore;
  }

  public static void injectNotificationStore(OutingBookPresenter instance, NotificationStore notificationStore) {
    instance.notificationStore = notificationStore;
  }

  public static void injectContext(OutingBookPresenter instance, Context context) {
    instance.context = context;
  }

  /**
   * The presenter keeps this value under the name notificationDispatcher.
   */
  public static void injectDispatcher(OutingBookPresenter instance, AlarmHandler dispatcher) {
    instance.notificationDispatcher = dispatcher;
  }

  public static void injectAnalytics(OutingBookPresenter instance, NotificationSender analytics) {
    instance.analytics = analytics;
  }
}
