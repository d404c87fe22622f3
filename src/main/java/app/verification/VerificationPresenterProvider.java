/*
 * Creates wired VerificationPresenter instances. The constructor only stores eight providers. Each
 * get call builds a new presenter and resolves every provider once for it. The LocationTracker
 * goes through BasePresenterBinder.injectView, the scheduler through SchedulingPresenterInjector,
 * and the remaining six through VerificationPresenterInjector. The presenter is returned populated
 * but not attached.
 */
package app.verification;

import android.content.Context;

import app.location.LocationTracker;
import app.reporting.ValidationReporter;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import javax.inject.Provider;

import presenterbase.BasePresenterBinder;

import presenters.SchedulerProvider;
import presenters.SchedulingPresenterInjector;

import storage.HawkStore;

public final class VerificationPresenterProvider implements Provider<VerificationPresenter> {
  /**
   * Passed to BasePresenterBinder.injectView, not to a field of VerificationPresenter itself.
   */
  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The remaining providers map one-to-one onto VerificationPresenter fields.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserStore> storeProvider;

  private final Provider<DeviceInfo> settingsStoreProvider;

  private final Provider<ValidationReporter> registrationServiceProvider;

  private final Provider<HawkStore> storageProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public VerificationPresenterProvider(Provider<LocationTracker> locationTrackerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Context> contextProvider,
      Provider<UserStore> storeProvider, Provider<DeviceInfo> settingsStoreProvider,
      Provider<ValidationReporter> registrationServiceProvider, Provider<HawkStore> storageProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.registrationServiceProvider = registrationServiceProvider;
    this.storageProvider = storageProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor and no extra logic.
   */
  public static VerificationPresenterProvider create(
      Provider<LocationTracker> locationTrackerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Context> contextProvider, Provider<UserStore> storeProvider,
      Provider<DeviceInfo> settingsStoreProvider,
      Provider<ValidationReporter> registrationServiceProvider,
      Provider<HawkStore> storageProvider, Provider<NetworkManager> networkManagerProvider) {
    return new VerificationPresenterProvider(locationTrackerProvider, schedulerProvider, contextProvider, storeProvider, settingsStoreProvider, registrationServiceProvider, storageProvider, networkManagerProvider);
  }

  /**
   * Returns a presenter with no dependencies set; use get for a usable instance.
   */
  public static VerificationPresenter newPresenter() {
    return new VerificationPresenter();
  }

  @Override
  public VerificationPresenter get() {
    VerificationPresenter instance = newPresenter();
    // Base dependencies are set first; each of the following six setters is a plain field
    // assignment.
    BasePresenterBinder.injectView(instance, locationTrackerProvider.get());
    // The scheduler belongs to SchedulingPresenter, the presenter's superclass.
    SchedulingPresenterInjector.injectScheduler(instance, schedulerProvider.get());
    VerificationPresenterInjector.injectContext(instance, contextProvider.get());
    VerificationPresenterInjector.injectStore(instance, storeProvider.get());
    VerificationPresenterInjector.injectSettingsStore(instance, settingsStoreProvider.get());
    VerificationPresenterInjector.injectRegistrationService(instance, registrationServiceProvider.get());
    VerificationPresenterInjector.injectStorage(instance, storageProvider.get());
    VerificationPresenterInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // A fresh instance is returned on each call; nothing is cached here.
    return instance;
  }
}
