/*
 * Writes each collaborator of an IncidentAlertTask straight into its package-private field, with
 * one static setter per field. This lets the factory complete a task built by the no-argument
 * constructor. The setters carry no checks and no order among themselves; they only need to finish
 * before withIncident or createSource runs. The class holds no state and is used only through its
 * statics.
 */
package app.emergency;

import app.data.transform.FallbackTransformer;
import app.data.transform.AuthRetryTransformer;
import app.data.transform.ResponseValidator;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.OutingStore;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import api.ApiClientFactory;

import app.di.AuthManager;

import app.resources.ResourceHelper;

public abstract class IncidentAlertTaskInjector {

    public static void setContext(IncidentAlertTask instance, Context context) {
        instance.context = context;
    }

    public static void setSettingsStore(IncidentAlertTask instance, DeviceInfo settingsStore) {
        instance.settingsStore = settingsStore;
    }

    /**
     * The AuthManager is stored as clientRepository. On the intra path, createSource calls its
     * getAuth.
     */
    public static void setClientRepository(IncidentAlertTask instance, AuthManager clientRepository) {
        instance.clientRepository = clientRepository;
    }

    public static void setIncidentStore(IncidentAlertTask instance, OutingStore incidentStore) {
        instance.incidentStore = incidentStore;
    }

    /**
     * deviceRegistry provides the first transformer applied to the intra-channel message, built
     * with the user store.
     */
    public static void setDeviceRegistry(IncidentAlertTask instance, AuthRetryTransformer deviceRegistry) {
        instance.deviceRegistry = deviceRegistry;
    }

    public static void setNetworkManager(IncidentAlertTask instance, NetworkManager networkManager) {
        instance.networkManager = networkManager;
    }

    public static void setRequestFactory(IncidentAlertTask instance, ApiClientFactory requestFactory) {
        instance.requestFactory = requestFactory;
    }

    /**
     * The ResponseValidator lands in sessionStore, whose transformer is the last one applied on
     * both request paths.
     */
    public static void setSessionStore(IncidentAlertTask instance, ResponseValidator sessionStore) {
        instance.sessionStore = sessionStore;
    }

    /**
     * The FallbackTransformer is stored as authProvider. Its transformer runs on both the intra
     * path and the report path.
     */
    public static void setAuthProvider(IncidentAlertTask instance, FallbackTransformer authProvider) {
        instance.authProvider = authProvider;
    }

    /**
     * tracker is passed to MessageEnvelope.init each time a report request is built.
     */
    public static void setTracker(IncidentAlertTask instance, ResourceHelper tracker) {
        instance.tracker = tracker;
    }

    public static void setUserRepository(IncidentAlertTask instance, UserStore userRepository) {
        instance.userRepository = userRepository;
    }
}
