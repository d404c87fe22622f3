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
public final class EvneBexPresenterFactory implements c_2 {
  private final c_2 baseDependencyProvider;
  private final c_2 areasRepositoryProvider;
  private final c_2 selectionRepositoryProvider;
  private final c_2 userStoreProvider;
  private final c_2 notificationServiceProvider;

  public EvneBexPresenterFactory(c_2 baseDependencyProvider, c_2 areasRepositoryProvider, c_2 selectionRepositoryProvider, c_2 userStoreProvider, c_2 notificationServiceProvider) {
    this.baseDependencyProvider = baseDependencyProvider;
    this.areasRepositoryProvider = areasRepositoryProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
    this.userStoreProvider = userStoreProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public EvneBexPresenter get() {
    EvneBexPresenter instance = newPresenter();
    // A provider wired to the wrong type fails here with a ClassCastException, not later when the
    // presenter is used.
    BasePresenterBinder.injectView(instance, (LocationTracker)baseDependencyProvider.get());
    EvneBexPresenterInjector.setAreasRepository(instance, (UserAreaLoader)areasRepositoryProvider.get());
    EvneBexPresenterInjector.setSelectionRepository(instance, (AreaListLoader)selectionRepositoryProvider.get());
    EvneBexPresenterInjector.setUserStore(instance, (UserStore)userStoreProvider.get());
    EvneBexPresenterInjector.setNotificationService(instance, (SyncManager)notificationServiceProvider.get());
    return instance;
  }

  public static EvneBexPresenter newPresenter() {
    return new EvneBexPresenter();
  }

  public static EvneBexPresenterFactory create(c_2 baseDependencyProvider, c_2 areasRepositoryProvider, c_2 selectionRepositoryProvider, c_2 userStoreProvider, c_2 notificationServiceProvider) {
    return new EvneBexPresenterFactory(baseDependencyProvider, areasRepositoryProvider, selectionRepositoryProvider, userStoreProvider, notificationServiceProvider);
  }
}
