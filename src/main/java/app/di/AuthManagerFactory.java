/*
 * Builds AuthManager instances for the injection graph. Each get() call constructs a new
 * AuthManager with the no-argument constructor, then sets every dependency field through
 * AuthManagerInjector, asking each Provider once. The token cache lives inside each AuthManager,
 * so callers share a pending token request only when they hold the same instance. Whether they do
 * depends on how this Provider is bound.
 */
package app.di;

import android.content.Context;

import api.ApiClientFactory;

import app.data.transform.FallbackTransformer;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import javax.inject.Provider;

public final class AuthManagerFactory implements Provider<AuthManager> {
    /**
     * There is one Provider per AuthManager field. Each is queried on every get(), so the
     * providers passed in decide whether dependencies are shared.
     */
    private final Provider<Context> contextProvider;

    private final Provider<ApiClientFactory> apiClientFactoryProvider;

    private final Provider<FallbackTransformer> tokenProviderProvider;

    private final Provider<UserStore> userRepositoryProvider;

    private final Provider<DeviceInfo> deviceStoreProvider;

    private final Provider<NetworkManager> networkManagerProvider;

    public AuthManagerFactory(Provider<Context> contextProvider,
                              Provider<ApiClientFactory> apiClientFactoryProvider,
                              Provider<FallbackTransformer> tokenProviderProvider,
                              Provider<UserStore> userRepositoryProvider,
                              Provider<DeviceInfo> deviceStoreProvider,
                              Provider<NetworkManager> networkManagerProvider) {
        this.contextProvider = contextProvider;
        this.apiClientFactoryProvider = apiClientFactoryProvider;
        this.tokenProviderProvider = tokenProviderProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.deviceStoreProvider = deviceStoreProvider;
        this.networkManagerProvider = networkManagerProvider;
    }

    /**
     * Static equivalent of the constructor. It only stores the providers and calls none of them.
     */
    public static AuthManagerFactory create(Provider<Context> contextProvider,
                                            Provider<ApiClientFactory> apiClientFactoryProvider,
                                            Provider<FallbackTransformer> tokenProviderProvider,
                                            Provider<UserStore> userRepositoryProvider,
                                            Provider<DeviceInfo> deviceStoreProvider,
                                            Provider<NetworkManager> networkManagerProvider) {
        return new AuthManagerFactory(contextProvider, apiClientFactoryProvider, tokenProviderProvider, userRepositoryProvider, deviceStoreProvider, networkManagerProvider);
    }

    /**
     * Returns an AuthManager whose fields are all still null. It must not be used until the
     * injector setters have run.
     */
    public static AuthManager newAuthManager() {
        return new AuthManager();
    }

    @Override
    public AuthManager get() {
        // The order of the setter calls has no effect, because AuthManager reads its fields only
        // when its methods run.
        AuthManager instance = newAuthManager();
        AuthManagerInjector.setContext(instance, contextProvider.get());
        AuthManagerInjector.setApi(instance, apiClientFactoryProvider.get());
        AuthManagerInjector.setTokenProvider(instance, tokenProviderProvider.get());
        AuthManagerInjector.setUserRepository(instance, userRepositoryProvider.get());
        AuthManagerInjector.setDeviceStore(instance, deviceStoreProvider.get());
        AuthManagerInjector.setNetworkManager(instance, networkManagerProvider.get());
        return instance;
    }
}
