package app.di;

import android.content.Context;

import api.ApiClientFactory;

import app.data.transform.AuthRetryTransformer;
import app.data.transform.FallbackTransformer;
import app.data.transform.ResponseValidator;

import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.StoreRestrictionChecker;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import inject.InstanceProvider;

/**
 * Builds SyncManager instances: the constructor runs first, then SyncManagerInjector sets every
 * dependency. Each get() returns a new instance with its own debouncers, so syncs are debounced
 * together only when callers hold the same instance.
 */
public final class SyncManagerFactory implements InstanceProvider<SyncManager> {
    private final InstanceProvider<AuthManager> authProvider;

    private final InstanceProvider<StoreRestrictionChecker> sessionStoreProvider;

    private final InstanceProvider<NotificationStore> cacheStoreProvider;

    private final InstanceProvider<UserStore> userRepositoryProvider;

    private final InstanceProvider<DeviceInfo> deviceStoreProvider;

    private final InstanceProvider<DataStore> settingsStoreProvider;

    private final InstanceProvider<Context> contextProvider;

    private final InstanceProvider<NetworkManager> networkManagerProvider;

    private final InstanceProvider<ApiClientFactory> syncApiProvider;

    private final InstanceProvider<FallbackTransformer> tokenProviderProvider;

    private final InstanceProvider<ResponseValidator> syncClientProvider;

    private final InstanceProvider<AuthRetryTransformer> syncFactoryProvider;

    /**
     * Only stores the providers. Nothing is resolved here; each dependency is looked up when get()
     * builds an instance.
     */
    public SyncManagerFactory(InstanceProvider<AuthManager> authProvider,
                              InstanceProvider<StoreRestrictionChecker> sessionStoreProvider,
                              InstanceProvider<NotificationStore> cacheStoreProvider,
                              InstanceProvider<UserStore> userRepositoryProvider,
                              InstanceProvider<DeviceInfo> deviceStoreProvider,
                              InstanceProvider<DataStore> settingsStoreProvider,
                              InstanceProvider<Context> contextProvider,
                              InstanceProvider<NetworkManager> networkManagerProvider,
                              InstanceProvider<ApiClientFactory> syncApiProvider,
                              InstanceProvider<FallbackTransformer> tokenProviderProvider,
                              InstanceProvider<ResponseValidator> syncClientProvider,
                              InstanceProvider<AuthRetryTransformer> syncFactoryProvider) {
        this.authProvider = authProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.deviceStoreProvider = deviceStoreProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.contextProvider = contextProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.syncApiProvider = syncApiProvider;
        this.tokenProviderProvider = tokenProviderProvider;
        this.syncClientProvider = syncClientProvider;
        this.syncFactoryProvider = syncFactoryProvider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static SyncManagerFactory create(InstanceProvider<AuthManager> authProvider,
                                            InstanceProvider<StoreRestrictionChecker> sessionStoreProvider,
                                            InstanceProvider<NotificationStore> cacheStoreProvider,
                                            InstanceProvider<UserStore> userRepositoryProvider,
                                            InstanceProvider<DeviceInfo> deviceStoreProvider,
                                            InstanceProvider<DataStore> settingsStoreProvider,
                                            InstanceProvider<Context> contextProvider,
                                            InstanceProvider<NetworkManager> networkManagerProvider,
                                            InstanceProvider<ApiClientFactory> syncApiProvider,
                                            InstanceProvider<FallbackTransformer> tokenProviderProvider,
                                            InstanceProvider<ResponseValidator> syncClientProvider,
                                            InstanceProvider<AuthRetryTransformer> syncFactoryProvider) {
        return new SyncManagerFactory(authProvider, sessionStoreProvider, cacheStoreProvider, userRepositoryProvider, deviceStoreProvider, settingsStoreProvider, contextProvider, networkManagerProvider, syncApiProvider, tokenProviderProvider, syncClientProvider, syncFactoryProvider);
    }

    /**
     * Returns a manager with no dependencies set. syncAll and syncTypes read these fields, so
     * calling them before every field is injected throws a NullPointerException.
     */
    public static SyncManager newSyncManager() {
        return new SyncManager();
    }

    /**
     * Every provider is asked for a value on each call. The setter order does not matter, since
     * SyncManager reads none of these fields until a sync is started.
     */
    @Override
    public SyncManager get() {
        SyncManager instance = newSyncManager();
        SyncManagerInjector.setAuth(instance, authProvider.get());
        SyncManagerInjector.setSessionStore(instance, sessionStoreProvider.get());
        SyncManagerInjector.setCacheStore(instance, cacheStoreProvider.get());
        SyncManagerInjector.setUserRepository(instance, userRepositoryProvider.get());
        // setFeatureStore fills the deviceStore field, which is used to build the Device sent with
        // each sync.
        SyncManagerInjector.setFeatureStore(instance, deviceStoreProvider.get());
        SyncManagerInjector.setSettingsStore(instance, settingsStoreProvider.get());
        SyncManagerInjector.setContext(instance, contextProvider.get());
        SyncManagerInjector.setNetworkManager(instance, networkManagerProvider.get());
        SyncManagerInjector.setSyncApi(instance, syncApiProvider.get());
        SyncManagerInjector.setTokenProvider(instance, tokenProviderProvider.get());
        SyncManagerInjector.setSyncClient(instance, syncClientProvider.get());
        SyncManagerInjector.setSyncFactory(instance, syncFactoryProvider.get());
        return instance;
    }
}
