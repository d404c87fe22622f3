package app.emergency;

import app.inject.InstanceProvider;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.OutingStore;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import app.data.transform.AuthProvider;
import app.data.transform.DeviceRegistry;
import app.data.transform.SessionStore;

import app.api.RequestFactory;

import app.di.AuthManager;

import app.resources.ResourceHelper;

/**
 * Builds IncidentAlertTask instances by creating a bare task and assigning every dependency
 * through IncidentAlertTaskInjector.
 */
public final class IncidentAlertTaskFactory implements InstanceProvider<IncidentAlertTask> {

    private final InstanceProvider<RequestFactory> configProvider;
    private final InstanceProvider<AuthProvider> authProvider;
    private final InstanceProvider<SessionStore> clientProvider;
    private final InstanceProvider<AuthManager> repositoryProvider;
    private final InstanceProvider<UserStore> userRepositoryProvider;
    private final InstanceProvider<DeviceInfo> settingsProvider;
    private final InstanceProvider<Context> contextProvider;
    private final InstanceProvider<NetworkManager> networkProvider;
    private final InstanceProvider<DeviceRegistry> deviceProvider;
    private final InstanceProvider<OutingStore> incidentStoreProvider;
    private final InstanceProvider<ResourceHelper> trackerProvider;

    /**
     * Only stores the providers. Nothing is resolved until get() is called.
     */
    public IncidentAlertTaskFactory(InstanceProvider<RequestFactory> configProvider, InstanceProvider<AuthProvider> authProvider, InstanceProvider<SessionStore> clientProvider, InstanceProvider<AuthManager> repositoryProvider, InstanceProvider<UserStore> userRepositoryProvider, InstanceProvider<DeviceInfo> settingsProvider, InstanceProvider<Context> contextProvider, InstanceProvider<NetworkManager> networkProvider, InstanceProvider<DeviceRegistry> deviceProvider, InstanceProvider<OutingStore> incidentStoreProvider, InstanceProvider<ResourceHelper> trackerProvider) {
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
        // Each call returns a new task and asks every provider again. Tasks share a dependency
        // only if its provider returns a shared object.
        IncidentAlertTask instance = newInstance();
        // The setters only assign fields, so their order does not matter.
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

    /**
     * Static equivalent of the constructor, taking the same arguments in the same order.
     */
    public static IncidentAlertTaskFactory create(InstanceProvider<RequestFactory> configProvider, InstanceProvider<AuthProvider> authProvider, InstanceProvider<SessionStore> clientProvider, InstanceProvider<AuthManager> repositoryProvider, InstanceProvider<UserStore> userRepositoryProvider, InstanceProvider<DeviceInfo> settingsProvider, InstanceProvider<Context> contextProvider, InstanceProvider<NetworkManager> networkProvider, InstanceProvider<DeviceRegistry> deviceProvider, InstanceProvider<OutingStore> incidentStoreProvider, InstanceProvider<ResourceHelper> trackerProvider) {
        return new IncidentAlertTaskFactory(configProvider, authProvider, clientProvider, repositoryProvider, userRepositoryProvider, settingsProvider, contextProvider, networkProvider, deviceProvider, incidentStoreProvider, trackerProvider);
    }

    /**
     * The returned task has every dependency null. Use get() unless all fields are then set by
     * hand.
     */
    public static IncidentAlertTask newInstance() {
        return new IncidentAlertTask();
    }
}
