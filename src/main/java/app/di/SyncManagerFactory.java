/*
 * Provides SyncManager instances. get() creates a fresh SyncManager, whose constructor already
 * sets up one DebouncedRequest per alert region, then fills its twelve dependency fields through
 * SyncManagerInjector, calling each Provider once. The AuthManager it receives comes from
 * authProvider. Whether sync shares a token request with other users of AuthManager therefore
 * depends on how that provider is bound.
 */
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

import javax.inject.Provider;

public final class SyncManagerFactory implements Provider<SyncManager> {
    /**
     * Queried once per get(). SyncManagers reuse one AuthManager, and its pending token request,
     * only if this provider returns the same instance.
     */
    private final Provider<AuthManager> authProvider;

    private final Provider<StoreRestrictionChecker> sessionStoreProvider;

    private final Provider<NotificationStore> cacheStoreProvider;

    private final Provider<UserStore> userRepositoryProvider;

    /**
     * Its value goes into SyncManager.deviceStore through setFeatureStore, whose name differs from
     * the field.
     */
    private final Provider<DeviceInfo> deviceStoreProvider;

    private final Provider<DataStore> settingsStoreProvider;

    private final Provider<Context> contextProvider;

    private final Provider<NetworkManager> networkManagerProvider;

    private final Provider<ApiClientFactory> syncApiProvider;

    private final Provider<FallbackTransformer> tokenProviderProvider;

    private final Provider<ResponseValidator> syncClientProvider;

    private final Provider<AuthRetryTransformer> syncFactoryProvider;

    /**
     * Stores the providers only and calls none of them until get(). Building the factory therefore
     * creates no dependency.
     */
    public SyncManagerFactory(Provider<AuthManager> authProvider,
                              Provider<StoreRestrictionChecker> sessionStoreProvider,
                              Provider<NotificationStore> cacheStoreProvider,
                              Provider<UserStore> userRepositoryProvider,
                              Provider<DeviceInfo> deviceStoreProvider,
                              Provider<DataStore> settingsStoreProvider,
                              Provider<Context> contextProvider,
                              Provider<NetworkManager> networkManagerProvider,
                              Provider<ApiClientFactory> syncApiProvider,
                              Provider<FallbackTransformer> tokenProviderProvider,
                              Provider<ResponseValidator> syncClientProvider,
                              Provider<AuthRetryTransformer> syncFactoryProvider) {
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
     * Static equivalent of the constructor, with the same parameter order. All twelve parameter
     * types differ, so swapping two arguments fails to compile.
     */
    public static SyncManagerFactory create(Provider<AuthManager> authProvider,
                                            Provider<StoreRestrictionChecker> sessionStoreProvider,
                                            Provider<NotificationStore> cacheStoreProvider,
                                            Provider<UserStore> userRepositoryProvider,
                                            Provider<DeviceInfo> deviceStoreProvider,
                                            Provider<DataStore> settingsStoreProvider,
                                            Provider<Context> contextProvider,
                                            Provider<NetworkManager> networkManagerProvider,
                                            Provider<ApiClientFactory> syncApiProvider,
                                            Provider<FallbackTransformer> tokenProviderProvider,
                                            Provider<ResponseValidator> syncClientProvider,
                                            Provider<AuthRetryTransformer> syncFactoryProvider) {
        return new SyncManagerFactory(authProvider, sessionStoreProvider, cacheStoreProvider, userRepositoryProvider, deviceStoreProvider, settingsStoreProvider, contextProvider, networkManagerProvider, syncApiProvider, tokenProviderProvider, syncClientProvider, syncFactoryProvider);
    }

    /**
     * The returned SyncManager already has its syncers, but every dependency is still null. It
     * must not be used before the injector setters have run.
     */
    public static SyncManager newSyncManager() {
        return new SyncManager();
    }

    @Override
    public SyncManager get() {
        // Each provider is called exactly once per instance. The setters are independent of one
        // another, so their order has no effect.
        SyncManager instance = newSyncManager();
        SyncManagerInjector.setAuth(instance, authProvider.get());
        SyncManagerInjector.setSessionStore(instance, sessionStoreProvider.get());
        SyncManagerInjector.setCacheStore(instance, cacheStoreProvider.get());
        SyncManagerInjector.setUserRepository(instance, userRepositoryProvider.get());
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
