package app.emergency;

import app.inject.InstanceProvider;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import app.api.RequestFactory;

import app.data.transform.AuthProvider;

/**
 * Builds NgSosIncidentTask instances by creating a bare task and assigning its six dependencies
 * through NgSosIncidentTaskInjector.
 */
public final class NgSosIncidentTaskFactory implements InstanceProvider<NgSosIncidentTask> {
  private final InstanceProvider<RequestFactory> requestFactoryProvider;

  private final InstanceProvider<AuthProvider> authProvider;

  private final InstanceProvider<UserStore> userRepositoryProvider;

  private final InstanceProvider<DeviceInfo> settingsProvider;

  private final InstanceProvider<Context> contextProvider;

  private final InstanceProvider<NetworkManager> networkProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public NgSosIncidentTaskFactory(
      InstanceProvider<RequestFactory> requestFactoryProvider,
      InstanceProvider<AuthProvider> authProvider,
      InstanceProvider<UserStore> userRepositoryProvider,
      InstanceProvider<DeviceInfo> settingsProvider,
      InstanceProvider<Context> contextProvider,
      InstanceProvider<NetworkManager> networkProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
    this.authProvider = authProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public NgSosIncidentTask get() {
    // Each call returns a new task and asks every provider again, so tasks share a dependency only
    // if its provider returns a shared object. The setters only assign fields, so their order does
    // not matter.
    NgSosIncidentTask instance = newInstance();
    NgSosIncidentTaskInjector.setRequestFactory(instance, requestFactoryProvider.get());
    NgSosIncidentTaskInjector.setAuthProvider(instance, authProvider.get());
    NgSosIncidentTaskInjector.setUserRepository(instance, userRepositoryProvider.get());
    NgSosIncidentTaskInjector.setSettingsStore(instance, settingsProvider.get());
    NgSosIncidentTaskInjector.setContext(instance, contextProvider.get());
    NgSosIncidentTaskInjector.setNetworkManager(instance, networkProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static NgSosIncidentTaskFactory create(
      InstanceProvider<RequestFactory> requestFactoryProvider,
      InstanceProvider<AuthProvider> authProvider,
      InstanceProvider<UserStore> userRepositoryProvider,
      InstanceProvider<DeviceInfo> settingsProvider,
      InstanceProvider<Context> contextProvider,
      InstanceProvider<NetworkManager> networkProvider) {
    return new NgSosIncidentTaskFactory(
        requestFactoryProvider,
        authProvider,
        userRepositoryProvider,
        settingsProvider,
        contextProvider,
        networkProvider);
  }

  /**
   * The returned task has every dependency null; use get() unless the fields are then set by hand.
   */
  public static NgSosIncidentTask newInstance() {
    return new NgSosIncidentTask();
  }
}
