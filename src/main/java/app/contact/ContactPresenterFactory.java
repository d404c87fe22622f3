/*
 * Provider that builds a ContactPresenter and fills in its dependencies. get creates a fresh
 * instance, passes the LocationTracker through BasePresenterBinder, then sets the five injected
 * fields through ContactPresenterInjector. Each call asks every provider again, so whether
 * instances are shared depends on those providers.
 */
package app.contact;

import app.location.LocationTracker;
import app.feedback.FeedbackService;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.PoiStore;
import com.jalmetix.zachranka.core.data.store.UserStore;

import i9.c_2;

import presenterbase.BasePresenterBinder;

public final class ContactPresenterFactory implements c_2<ContactPresenter> {
  /**
   * Goes to BasePresenterBinder.injectView rather than to a ContactPresenter field.
   */
  private final c_2<LocationTracker> basePresenterDeps;

  private final c_2<ResourceHelper> resourcesProvider;

  /**
   * Supplies the DeviceInfo that is set as the presenter's profileStore.
   */
  private final c_2<DeviceInfo> profileStoreProvider;

  /**
   * Supplies the PoiStore that is set as the presenter's settingsStore.
   */
  private final c_2<PoiStore> settingsStoreProvider;

  private final c_2<UserStore> userStoreProvider;

  private final c_2<FeedbackService> requestServiceProvider;

  public ContactPresenterFactory(c_2<LocationTracker> basePresenterDeps,
      c_2<ResourceHelper> resourcesProvider, c_2<DeviceInfo> profileStoreProvider,
      c_2<PoiStore> settingsStoreProvider, c_2<UserStore> userStoreProvider,
      c_2<FeedbackService> requestServiceProvider) {
    this.basePresenterDeps = basePresenterDeps;
    this.resourcesProvider = resourcesProvider;
    this.profileStoreProvider = profileStoreProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.userStoreProvider = userStoreProvider;
    this.requestServiceProvider = requestServiceProvider;
  }

  @Override
  public ContactPresenter get() {
    // No caching: each call returns a new presenter.
    ContactPresenter instance = newInstance();
    // The base dependency is injected before the presenter's own fields; none of these calls check
    // their values for null.
    BasePresenterBinder.injectView(instance, basePresenterDeps.get());
    ContactPresenterInjector.setResources(instance, resourcesProvider.get());
    ContactPresenterInjector.setProfileStore(instance, profileStoreProvider.get());
    ContactPresenterInjector.setSettingsStore(instance, settingsStoreProvider.get());
    ContactPresenterInjector.setUserStore(instance, userStoreProvider.get());
    ContactPresenterInjector.setRequestService(instance, requestServiceProvider.get());
    return instance;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static ContactPresenterFactory create(c_2<LocationTracker> basePresenterDeps,
      c_2<ResourceHelper> resourcesProvider, c_2<DeviceInfo> profileStoreProvider,
      c_2<PoiStore> settingsStoreProvider, c_2<UserStore> userStoreProvider,
      c_2<FeedbackService> requestServiceProvider) {
    return new ContactPresenterFactory(basePresenterDeps, resourcesProvider, profileStoreProvider, settingsStoreProvider, userStoreProvider, requestServiceProvider);
  }

  /**
   * Creates a presenter with no dependencies set; its injected fields stay null until the injector
   * setters run.
   */
  public static ContactPresenter newInstance() {
    return new ContactPresenter();
  }
}
