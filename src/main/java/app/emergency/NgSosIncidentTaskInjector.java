/*
 * Assigns each NgSosIncidentTask dependency to its package-private field, with one static setter
 * per field. This lets the factory finish a task built by the no-argument constructor. The setters
 * do no checks, so a null provider value is stored as null and fails only when the task uses it.
 */
package app.emergency;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import api.ApiClientFactory;

import app.data.transform.FallbackTransformer;

public abstract class NgSosIncidentTaskInjector {

    public static void setContext(NgSosIncidentTask instance, Context context) {
        instance.context = context;
    }

    public static void setSettingsStore(NgSosIncidentTask instance, DeviceInfo settingsStore) {
        instance.settingsStore = settingsStore;
    }

    public static void setNetworkManager(NgSosIncidentTask instance, NetworkManager networkManager) {
        instance.networkManager = networkManager;
    }

    /**
     * requestFactory is used by createSource to build the NgSosApi client from the incident's
     * configuration.
     */
    public static void setRequestFactory(NgSosIncidentTask instance, ApiClientFactory requestFactory) {
        instance.requestFactory = requestFactory;
    }

    public static void setAuthProvider(NgSosIncidentTask instance, FallbackTransformer authProvider) {
        instance.authProvider = authProvider;
    }

    public static void setUserRepository(NgSosIncidentTask instance, UserStore userRepository) {
        instance.userRepository = userRepository;
    }
}
