/*
 * Supplies injected IncidentAlertTask objects. get() creates a bare task through newInstance, then
 * resolves each of the eleven providers once and passes the value to the matching
 * IncidentAlertTaskInjector setter. Each get() therefore returns a new task; whether the injected
 * collaborators are shared between tasks depends on the providers. The factory holds only the
 * providers, so one instance can serve any number of tasks. create is a static equivalent of the
 * constructor.
 */
package app.emergency;

import javax.inject.Provider;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.OutingStore;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import app.data.transform.FallbackTransformer;
import app.data.transform.AuthRetryTransformer;
import app.data.transform.ResponseValidator;

import api.ApiClientFactory;

import app.di.AuthManager;

import app.resources.ResourceHelper;

public final class IncidentAlertTaskFactory implements Provider<IncidentAlertTask> {

    /**
     * Provider names differ from the task fields they fill, and the types decide the pairing.
     * configProvider fills requestFactory, clientProvider fills sessionStore, repositoryProvider
     * fills clientRepository, deviceProvider fills deviceRegistry and trackerProvider fills
     * tracker.
     */
    private final Provider<ApiClientFactory> configProvider;
    private final Provider<FallbackTransformer> authProvider;
    private final Provider<ResponseValidator> clientProvider;
    private final Provider<AuthManager> repositoryProvider;
    private final Provider<UserStore> userRepositoryProvider;
    private final Provider<DeviceInfo> settingsProvider;
    private final Provider<Context> contextProvider;
    private final Provider<NetworkManager> networkProvider;
    private final Provider<AuthRetryTransformer> deviceProvider;
    private final Provider<OutingStore> incidentStoreProvider;
    private final Provider<ResourceHelper> trackerProvider;

    /**
     * All eleven provider types are distinct. Passing two arguments in swapped positions therefore
     * fails to compile rather than mis-wiring the task.
     */
    public IncidentAlertTaskFactory(Provider<ApiClientFactory> configProvider, Provider<FallbackTransformer> authProvider, Provider<ResponseValidator> clientProvider, Provider<AuthManager> repositoryProvider, Provider<UserStore> userRepositoryProvider, Provider<DeviceInfo> settingsProvider, Provider<Context> contextProvider, Provider<NetworkManager> networkProvider, Provider<AuthRetryTransformer> deviceProvider, Provider<OutingStore> incidentStoreProvider, Provider<ResourceHelper> trackerProvider) {
        this.configProvider = configProvider;
        this.authProvider = authProvider;
        this.clientProvider = clientProvider;
        this.repositoryProvider = repositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.networkProvider = networkProvider;
        this.deviceProvider = deviceProvider;
        this.incidentStoreProvider = incidentStoreProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public IncidentAlertTask get() {
        // The task starts with every field null. All eleven setters must run before withIncident,
        // which reads userRepository, settingsStore, networkManager and context.
        IncidentAlertTask instance = newInstance();
        IncidentAlertTaskInjector.setRequestFactory(instance, configProvider.get());
        IncidentAlertTaskInjector.setAuthProvider(instance, authProvider.get());
        IncidentAlertTaskInjector.setSessionStore(instance, clientProvider.get());
        IncidentAlertTaskInjector.setClientRepository(instance, repositoryProvider.get());
        IncidentAlertTaskInjector.setUserRepository(instance, userRepositoryProvider.get());
        IncidentAlertTaskInjector.setSettingsStore(instance, settingsProvider.get());
        IncidentAlertTaskInjector.setContext(instance, contextProvider.get());
        IncidentAlertTaskInjector.setNetworkManager(instance, networkProvider.get());
        IncidentAlertTaskInjector.setDeviceRegistry(instance, deviceProvider.get());
        IncidentAlertTaskInjector.setIncidentStore(instance, incidentStoreProvider.get());
        IncidentAlertTaskInjector.setTracker(instance, trackerProvider.get());
        return instance;
    }

    public static IncidentAlertTaskFactory create(Provider<ApiClientFactory> configProvider, Provider<FallbackTransformer> authProvider, Provider<ResponseValidator> clientProvider, Provider<AuthManager> repositoryProvider, Provider<UserStore> userRepositoryProvider, Provider<DeviceInfo> settingsProvider, Provider<Context> contextProvider, Provider<NetworkManager> networkProvider, Provider<AuthRetryTransformer> deviceProvider, Provider<OutingStore> incidentStoreProvider, Provider<ResourceHelper> trackerProvider) {
        return new IncidentAlertTaskFactory(configProvider, authProvider, clientProvider, repositoryProvider, userRepositoryProvider, settingsProvider, contextProvider, networkProvider, deviceProvider, incidentStoreProvider, trackerProvider);
    }

    /**
     * Returns an uninjected task. withIncident or createSource on it fails until the fields are
     * set.
     */
    public static IncidentAlertTask newInstance() {
        return new IncidentAlertTask();
    }
}
