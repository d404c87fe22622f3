/*
 * Produces NgSosIncidentTask objects for injection. get() constructs a task with newInstance and
 * fills its six package-private fields from the matching providers through
 * NgSosIncidentTaskInjector. Providers are resolved on each get() call and never in the
 * constructor, so creating the factory touches no dependency. create is a static equivalent of the
 * constructor.
 */
package app.emergency;

import javax.inject.Provider;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import api.ApiClientFactory;

import app.data.transform.FallbackTransformer;

public final class NgSosIncidentTaskFactory implements Provider<NgSosIncidentTask> {
  /**
   * The constructor and create take the providers in the same order. Each provider fills the task
   * field of the same type.
   */
  private final Provider<ApiClientFactory> requestFactoryProvider;

  private final Provider<FallbackTransformer> authProvider;

  private final Provider<UserStore> userRepositoryProvider;

  private final Provider<DeviceInfo> settingsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkManager> networkProvider;

  public NgSosIncidentTaskFactory(
      Provider<ApiClientFactory> requestFactoryProvider,
      Provider<FallbackTransformer> authProvider,
      Provider<UserStore> userRepositoryProvider,
      Provider<DeviceInfo> settingsProvider,
      Provider<Context> contextProvider,
      Provider<NetworkManager> networkProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
    this.authProvider = authProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public NgSosIncidentTask get() {
    // Fields stay null until the setters below run. withIncident reads userRepository,
    // settingsStore, networkManager and context; createSource reads requestFactory and
    // authProvider.
    NgSosIncidentTask instance = newInstance();
    NgSosIncidentTaskInjector.setRequestFactory(instance, requestFactoryProvider.get());
    NgSosIncidentTaskInjector.setAuthProvider(instance, authProvider.get());
    NgSosIncidentTaskInjector.setUserRepository(instance, userRepositoryProvider.get());
    NgSosIncidentTaskInjector.setSettingsStore(instance, settingsProvider.get());
    NgSosIncidentTaskInjector.setContext(instance, contextProvider.get());
    NgSosIncidentTaskInjector.setNetworkManager(instance, networkProvider.get());
    return instance;
  }

  public static NgSosIncidentTaskFactory create(
      Provider<ApiClientFactory> requestFactoryProvider,
      Provider<FallbackTransformer> authProvider,
      Provider<UserStore> userRepositoryProvider,
      Provider<DeviceInfo> settingsProvider,
      Provider<Context> contextProvider,
      Provider<NetworkManager> networkProvider) {
    return new NgSosIncidentTaskFactory(
        requestFactoryProvider,
        authProvider,
        userRepositoryProvider,
        settingsProvider,
        contextProvider,
        networkProvider);
  }

  /**
   * Returns a task without dependencies, which must be injected before withIncident is called.
   */
  public static NgSosIncidentTask newInstance() {
    return new NgSosIncidentTask();
  }
}
