/*
 * Static setters that write AuthManager's package-private fields directly, which works only
 * because both classes are in app.di. AuthManagerFactory calls each setter once per instance. Each
 * call overwrites the field without any check, so passing null leaves that dependency unset.
 */
package app.di;

import android.content.Context;

import api.ApiClientFactory;

import app.data.transform.FallbackTransformer;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

public abstract class AuthManagerInjector { 
    public static void setContext(AuthManager instance, Context context) {
        instance.context = context;
    }

    public static void setDeviceStore(AuthManager instance, DeviceInfo deviceStore) {
        instance.deviceStore = deviceStore;
    }

    public static void setNetworkManager(AuthManager instance, NetworkManager networkManager) {
        instance.networkManager = networkManager;
    }

    public static void setApi(AuthManager instance, ApiClientFactory api) {
        instance.api = api;
    }

    public static void setTokenProvider(AuthManager instance, FallbackTransformer tokenProvider) {
        instance.tokenProvider = tokenProvider;
    }

    public static void setUserRepository(AuthManager instance, UserStore userRepository) {
        instance.userRepository = userRepository;
    }
}
