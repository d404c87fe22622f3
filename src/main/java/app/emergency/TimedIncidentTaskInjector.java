/*
 * Writes each TimedIncidentTask dependency straight into its package-private field, with one
 * static setter per field, so the factory can complete a task made by the no-argument constructor.
 * The setters carry no checks and no required order.
 */
package app.emergency;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import app.emergency3.RegistrationMessage;

public abstract class TimedIncidentTaskInjector {

    public static void setContext(TimedIncidentTask instance, Context context) {
        instance.context = context;
    }

    public static void setSettingsStore(TimedIncidentTask instance, DeviceInfo settingsStore) {
        instance.settingsStore = settingsStore;
    }

    public static void setNetworkManager(TimedIncidentTask instance, NetworkManager networkManager) {
        instance.networkManager = networkManager;
    }

    /**
     * The RegistrationMessage is stored under the field name apiClient.
     */
    public static void setApiClient(TimedIncidentTask instance, RegistrationMessage apiClient) {
        instance.apiClient = apiClient;
    }

    public static void setUserRepository(TimedIncidentTask instance, UserStore userRepository) {
        instance.userRepository = userRepository;
    }
}
