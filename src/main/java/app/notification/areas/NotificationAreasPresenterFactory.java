/*
 * Builds the flat-list notification presenter for the injection graph. The five providers are held
 * untyped. get() creates a bare presenter, passes the first provider's value to the base binder
 * and the other four to the package's injector, then returns it. Each get() asks every provider
 * again, so two presenters share a value only when a provider hands back the same object.
 */
package app.notification.areas;

import app.di.SyncManager;
import app.location.LocationTracker;

import com.jalmetix.zachranka.core.data.store.UserStore;

import i9.c_2;

import listing.AreaListLoader;
import listing.UserAreaLoader;

import presenterbase.BasePresenterBinder;

/**
 * Creates a new presenter on every get call. Each provider's value is cast to its field type and
 * assigned through the injector in a fixed order.
 */
public final class NotificationAreasPresenterFactory implements c_2 {
  /**
   * Its value must be a LocationTracker; the other providers must match the field types, in the
   * same order as the constructor parameters.
   */
  private final c_2 baseDependencyProvider;
  private final c_2 areasRepositoryProvider;
  private final c_2 selectionRepositoryProvider;
  private final c_2 userStoreProvider;
  private final c_2 notificationServiceProvider;

  /**
   * Stores the providers as given; none of them is called before get().
   */
  public NotificationAreasPresenterFactory(c_2 baseDependencyProvider, c_2 areasRepositoryProvider, c_2 selectionRepositoryProvider, c_2 userStoreProvider, c_2 notificationServiceProvider) {
    this.baseDependencyProvider = baseDependencyProvider;
    this.areasRepositoryProvider = areasRepositoryProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
    this.userStoreProvider = userStoreProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public NotificationAreasPresenter get() {
    // The bare presenter has every field null until the calls below run.
    NotificationAreasPresenter instance = newPresenter();
    // A provider wired to the wrong type fails here with a ClassCastException, not later when the
    // presenter is used.
    BasePresenterBinder.injectView(instance, (LocationTracker)baseDependencyProvider.get());
    NotificationAreasPresenterInjector.setAreasRepository(instance, (UserAreaLoader)areasRepositoryProvider.get());
    NotificationAreasPresenterInjector.setSelectionRepository(instance, (AreaListLoader)selectionRepositoryProvider.get());
    NotificationAreasPresenterInjector.setUserStore(instance, (UserStore)userStoreProvider.get());
    NotificationAreasPresenterInjector.setNotificationService(instance, (SyncManager)notificationServiceProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with no dependencies set; selectedAreas also stays null until attachView
   * gets its first result.
   */
  public static NotificationAreasPresenter newPresenter() {
    return new NotificationAreasPresenter();
  }

  /**
   * Static shortcut; the constructor does the same.
   */
  public static NotificationAreasPresenterFactory create(c_2 baseDependencyProvider, c_2 areasRepositoryProvider, c_2 selectionRepositoryProvider, c_2 userStoreProvider, c_2 notificationServiceProvider) {
    return new NotificationAreasPresenterFactory(baseDependencyProvider, areasRepositoryProvider, selectionRepositoryProvider, userStoreProvider, notificationServiceProvider);
  }
}
