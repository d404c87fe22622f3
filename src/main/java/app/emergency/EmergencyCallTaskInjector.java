/*
 * Assigns each dependency of an EmergencyCallTask straight to its package-private field, with one
 * static setter per field. That lets the factory complete a task made by the no-argument
 * constructor. The setters do no checks, so a null value is stored as null.
 */
package app.emergency;

import app.phone.PhoneDialer;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

public abstract class EmergencyCallTaskInjector {

    public static void setContext(EmergencyCallTask instance, Context context) {
        instance.context = context;
    }

    public static void setSettingsStore(EmergencyCallTask instance, DeviceInfo settingsStore) {
        instance.settingsStore = settingsStore;
    }

    public static void setNetworkManager(EmergencyCallTask instance, NetworkManager networkManager) {
        instance.networkManager = networkManager;
    }

    public static void setPhoneDialer(EmergencyCallTask instance, PhoneDialer phoneDialer) {
        instance.phoneDialer = phoneDialer;
    }

    public static void setUserRepository(EmergencyCallTask instance, UserStore userRepository) {
        instance.userRepository = userRepository;
    }
}
