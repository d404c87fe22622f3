/*
 * Builds OutingBookPresenter instances. get() creates a new presenter through newInstance, then
 * fills it from the eight stored providers. The first provider's value is cast to LocationTracker
 * and passed to BasePresenterBinder.injectView. The other seven go through
 * OutingBookPresenterInjector into the use case, store, context, dispatcher and analytics fields.
 * Each call makes a new presenter and reads every provider again. Each value is cast, so providers
 * passed in the wrong position fail with ClassCastException at get(), not at construction.
 */
package outing;

import app.location.LocationTracker;

import usecase.OutingsUseCase;

import alarm.AlarmHandler;
import notifications.NotificationSender;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.OutingStore;

import i9.c_2;

import presenterbase.BasePresenterBinder;

public final class OutingBookPresenterFactory implements c_2 {
  private final c_2 apiProvider;
  private final c_2 useCaseProvider;
  private final c_2 userStoreProvider;
  private final c_2 outingStoreProvider;
  private final c_2 notificationStoreProvider;
  private final c_2 contextProvider;
  private final c_2 dispatcherProvider;
  private final c_2 analyticsProvider;

  /**
   * The providers are only stored here; none is read until get() runs.
   */
  public OutingBookPresenterFactory(c_2 apiProvider, c_2 useCaseProvider, c_2 userStoreProvider, c_2 outingStoreProvider, c_2 notificationStoreProvider, c_2 contextProvider, c_2 dispatcherProvider, c_2 analyticsProvider) {
    this.apiProvider = apiProvider;
    this.useCaseProvider = useCaseProvider;
    this.userStoreProvider = userStoreProvider;
    this.outingStoreProvider = outingStoreProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OutingBookPresenter get() {
    OutingBookPresenter presenter = newInstance();
    BasePresenterBinder.injectView(presenter, (LocationTracker)apiProvider.get());
    OutingBookPresenterInjector.injectUseCase(presenter, (OutingsUseCase)useCaseProvider.get());
    OutingBookPresenterInjector.injectUserStore(presenter, (DataStore) userStoreProvider.get());
    OutingBookPresenterInjector.injectOutingStore(presenter, (OutingStore)outingStoreProvider.get());
    OutingBookPresenterInjector.injectNotificationStore(presenter, (NotificationStore) notificationStoreProvider.get());
    OutingBookPresenterInjector.injectContext(presenter, (Context) contextProvider.get());
    OutingBookPresenterInjector.injectDispatcher(presenter, (AlarmHandler) dispatcherProvider.get());
    OutingBookPresenterInjector.injectAnalytics(presenter, (NotificationSender) analyticsProvider.get());
    return presenter;
  }

  public static OutingBookPresenterFactory create(c_2 apiProvider, c_2 useCaseProvider, c_2 userStoreProvider, c_2 outingStoreProvider, c_2 notificationStoreProvider, c_2 contextProvider, c_2 dispatcherProvider, c_2 analyticsProvider) {
    return new OutingBookPresenterFactory(apiProvider, useCaseProvider, userStoreProvider, outingStoreProvider, notificationStoreProvider, contextProvider, dispatcherProvider, analyticsProvider);
  }

  /**
   * The result has its guardian angel flag cleared and every injected field still null.
   */
  public static OutingBookPresenter newInstance() {
    return new OutingBookPresenter();
  }
}
