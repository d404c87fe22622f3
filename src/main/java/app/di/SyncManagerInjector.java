/*
 * Static setters that write SyncManager's package-private fields, reachable because both classes
 * are in app.di. SyncManagerFactory calls each one once per instance. No value is checked, so a
 * null argument leaves that dependency null.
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

public abstract class SyncManagerInjector { 
    public static void setContext(SyncManager instance, Context context) {
        instance.context = context;
    }

    /**
     * Despite the setter's name, this sets deviceStore, the DeviceInfo that syncTypes passes to
     * Device.init.
     */
    public static void setFeatureStore(SyncManager instance, DeviceInfo deviceStore) {
        instance.deviceStore = deviceStore;
    }

    public static void setSettingsStore(SyncManager instance, DataStore settingsStore) {
        instance.settingsStore = settingsStore;
    }

    public static void setCacheStore(SyncManager instance, NotificationStore cacheStore) {
        instance.cacheStore = cacheStore;
    }

    /**
     * The AuthManager set here supplies every token used by syncTypes.
     */
    public static void setAuth(SyncManager instance, AuthManager auth) {
        instance.auth = auth;
    }

    /**
     * This sets the first transformer that each region request passes through, and the only one
     * given userRepository.
     */
    public static void setSyncFactory(SyncManager instance, AuthRetryTransformer syncFactory) {
        instance.syncFactory = syncFactory;
    }

    public static void setSessionStore(SyncManager instance,
            StoreRestrictionChecker sessionStore) {
        instance.sessionStore = sessionStore;
    }

    public static void setNetworkManager(SyncManager instance, NetworkManager networkManager) {
        instance.networkManager = networkManager;
    }

    public static void setSyncApi(SyncManager instance, ApiClientFactory syncApi) {
        instance.syncApi = syncApi;
    }

    public static void setSyncClient(SyncManager instance, ResponseValidator syncClient) {
        instance.syncClient = syncClient;
    }

    public static void setTokenProvider(SyncManager instance, FallbackTransformer tokenProvider) {
        instance.tokenProvider = tokenProvider;
    }

    public static void setUserRepository(SyncManager instance, UserStore userRepository) {
        instance.userRepository = userRepository;
    }
}
