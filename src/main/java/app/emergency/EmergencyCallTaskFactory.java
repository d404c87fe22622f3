/*
 * Creates EmergencyCallTask objects for dependency injection. get() constructs a bare task through
 * newInstance, then resolves each of the five providers once and hands the value to the matching
 * EmergencyCallTaskInjector setter. Every call therefore returns a new task. The factory keeps
 * only the providers and resolves nothing until get() runs. create is a static equivalent of the
 * constructor.
 */
package app.emergency;

import javax.inject.Provider;

import app.phone.PhoneDialer;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

public final class EmergencyCallTaskFactory implements Provider<EmergencyCallTask> {

    /**
     * Providers are held unresolved. Each one fills the task field of the same type when get() is
     * called.
     */
    private final Provider<Context> contextProvider;
    private final Provider<UserStore> userRepositoryProvider;
    private final Provider<DeviceInfo> settingsProvider;
    private final Provider<NetworkManager> networkProvider;
    private final Provider<PhoneDialer> phoneDialerProvider;

    public EmergencyCallTaskFactory(Provider<Context> contextProvider, Provider<UserStore> userRepositoryProvider, Provider<DeviceInfo> settingsProvider, Provider<NetworkManager> networkProvider, Provider<PhoneDialer> phoneDialerProvider) {
        this.contextProvider = contextProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
        this.phoneDialerProvider = phoneDialerProvider;
    }

    @Override
    public EmergencyCallTask get() {
        // The task starts with every field null, so the five setter calls below must finish before
        // its source is built, because createSource reads context.
        EmergencyCallTask instance = newInstance();
        EmergencyCallTaskInjector.setContext(instance, contextProvider.get());
        EmergencyCallTaskInjector.setUserRepository(instance, userRepositoryProvider.get());
        EmergencyCallTaskInjector.setSettingsStore(instance, settingsProvider.get());
        EmergencyCallTaskInjector.setNetworkManager(instance, networkProvider.get());
        EmergencyCallTaskInjector.setPhoneDialer(instance, phoneDialerProvider.get());
        return instance;
    }

    public static EmergencyCallTaskFactory create(Provider<Context> contextProvider, Provider<UserStore> userRepositoryProvider, Provider<DeviceInfo> settingsProvider, Provider<NetworkManager> networkProvider, Provider<PhoneDialer> phoneDialerProvider) {
        return new EmergencyCallTaskFactory(contextProvider, userRepositoryProvider, settingsProvider, networkProvider, phoneDialerProvider);
    }

    /**
     * Returns a task with no dependencies set. A caller using it directly has to fill the fields
     * through EmergencyCallTaskInjector first.
     */
    public static EmergencyCallTask newInstance() {
        return new EmergencyCallTask();
    }
}
