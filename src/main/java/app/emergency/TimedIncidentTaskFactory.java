/*
 * Builds TimedIncidentTask objects for injection. get() creates a bare task through newInstance
 * and fills its five fields from the providers through TimedIncidentTaskInjector, so each call
 * returns a new task. The factory resolves nothing until get() is called. create is a static
 * equivalent of the constructor.
 */
package app.emergency;

import javax.inject.Provider;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import app.emergency3.RegistrationMessage;

public final class TimedIncidentTaskFactory implements Provider<TimedIncidentTask> {

    private final Provider<Context> contextProvider;
    /**
     * The RegistrationMessage provider fills the task's apiClient field, whose buildMessage
     * produces the SMS text.
     */
    private final Provider<RegistrationMessage> registrationMessageProvider;
    private final Provider<UserStore> userRepositoryProvider;
    private final Provider<DeviceInfo> settingsProvider;
    private final Provider<NetworkManager> networkProvider;

    public TimedIncidentTaskFactory(Provider<Context> contextProvider, Provider<RegistrationMessage> registrationMessageProvider, Provider<UserStore> userRepositoryProvider, Provider<DeviceInfo> settingsProvider, Provider<NetworkManager> networkProvider) {
        this.contextProvider = contextProvider;
        this.registrationMessageProvider = registrationMessageProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public TimedIncidentTask get() {
        // Every field is null until the setters run. withIncident needs userRepository,
        // settingsStore, networkManager and context; createSource needs context and apiClient.
        TimedIncidentTask instance = newInstance();
        TimedIncidentTaskInjector.setContext(instance, contextProvider.get());
        TimedIncidentTaskInjector.setApiClient(instance, registrationMessageProvider.get());
        TimedIncidentTaskInjector.setUserRepository(instance, userRepositoryProvider.get());
        TimedIncidentTaskInjector.setSettingsStore(instance, settingsProvider.get());
        TimedIncidentTaskInjector.setNetworkManager(instance, networkProvider.get());
        return instance;
    }

    public static TimedIncidentTaskFactory create(Provider<Context> contextProvider, Provider<RegistrationMessage> registrationMessageProvider, Provider<UserStore> userRepositoryProvider, Provider<DeviceInfo> settingsProvider, Provider<NetworkManager> networkProvider) {
        return new TimedIncidentTaskFactory(contextProvider, registrationMessageProvider, userRepositoryProvider, settingsProvider, networkProvider);
    }

    /**
     * Returns an uninjected task, which must be filled through TimedIncidentTaskInjector before
     * use.
     */
    public static TimedIncidentTask newInstance() {
        return new TimedIncidentTask();
    }
}
