/*
 * Reports an incident to a server as a Completable. withIncident must run first: it builds the
 * SosEvent envelope from the stored user, the incident and a device description, and resets
 * fallbackMode. createSource then takes one of two paths chosen by NetworkPolicy. One fetches auth
 * and posts an IntraEmergencyMessage. The other posts a MessageEnvelope through
 * buildReportRequest, retrying once if fallbackMode became true during the first attempt. The
 * broadcast receiver is registered while a request built with fallbackMode false is subscribed; it
 * sets fallbackMode when a report arrives, which moves the retry to the fallback host and client.
 */
package app.emergency;

import api.ApiClientFactory;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.config.ConfigurativeDefaults;

import app.data.transform.FallbackTransformer;
import app.data.transform.AuthRetryTransformer;
import app.data.transform.ResponseValidator;

import app.di.AuthManager;

import retrofit2.adapter.rxjava2.Result;

import io.reactivex.disposables.Disposable;

import app.session.SessionTimer;

import java.io.Serializable;

import network.NetworkPolicy;

import io.reactivex.Single;
import io.reactivex.Completable;

import app.resources.ResourceHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.request.emergency.MessageEnvelope;
import com.jalmetix.zachranka.core.data.model.request.intra.IntraEmergencyMessage;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.OutingStore;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import app.dataset.SosEvent;

import playservices.PlayServicesUtil;

import rx.usecase.RxObservableUseCase;

public class IncidentAlertTask extends RxObservableUseCase {

    ApiClientFactory requestFactory;

    FallbackTransformer authProvider;

    ResponseValidator sessionStore;

    AuthManager clientRepository;

    UserStore userRepository;

    DeviceInfo settingsStore;

    Context context;

    NetworkManager networkManager;

    AuthRetryTransformer deviceRegistry;

    OutingStore incidentStore;

    ResourceHelper tracker;

    /**
     * Set only by withIncident. createSource and buildReportRequest dereference it, so subscribing
     * before withIncident has run fails.
     */
    private SosEvent incidentEnvelope;

    /**
     * Volatile because it is written from the receiver's onReceive and read by the error handler
     * in createSource, which can run on different threads.
     */
    private volatile boolean fallbackMode = false;

    @Override
    protected Completable createSource() {
        // useIntraChannel is evaluated once, when the source is built. A policy change after that
        // does not switch an already built request to the other path.
        return NetworkPolicy.useIntraChannel()
                ? clientRepository.getAuth()
                .compose(source -> source.flatMap(response -> {
                    OAuthResponse oAuthResponse = response;

                    // The getAuth result goes into createEmergencyApi with the default
                    // configuration. The message then passes through deviceRegistry's transformer
                    // (given the user store), then authProvider's, then sessionStore's, in that
                    // order.
                    return requestFactory
                            .createEmergencyApi(ConfigurativeDefaults.defaultConfigurative, oAuthResponse)
                            .createEmergencyMessage(IntraEmergencyMessage.init(incidentEnvelope))
                            .compose(deviceRegistry.createTransformer(userRepository))
                            .compose(authProvider.createTransformer())
                            .compose(sessionStore.createTransformer());
                }))
                .ignoreElement()
                : buildReportRequest(NetworkPolicy.useSecondaryEndpoint()).onErrorResumeNext(error -> {
                    // Runs when the first report fails. If a validation report set fallbackMode
                    // meanwhile, a new request is built at this moment, so it picks up the
                    // fallback host and a client created with fallbackMode true.
                    // useSecondaryEndpoint is queried again here and may answer differently than
                    // before. An error from this retry is not caught again, so there is at most
                    // one retry.
                    if (fallbackMode) {
                        return buildReportRequest(NetworkPolicy.useSecondaryEndpoint());
                    }

                    // With no validation report received, the original error is passed on
                    // unchanged.
                    return Completable.error(error);
                });
    }

    private Completable buildReportRequest(boolean secondary) {
        // The client is created from the incident's configuration using the current values of
        // fallbackMode and secondary. This is why the retry calls this method again instead of
        // resubscribing the first Completable.
        api.SoapApi requestApi = requestFactory.createSoapApi(incidentEnvelope.getIncident().configuration(),
                true, fallbackMode, secondary);

        String emergencyMethod;

        // Endpoint: secondary when requested, fallback after a pinning report, primary otherwise
        if (secondary) {
            // secondary takes precedence over fallbackMode: with both true, secondaryHost and
            // secondaryPath are used. Example: secondary false and fallbackMode true gives
            // fallbackHost + "/" + messagePath.
            emergencyMethod = incidentEnvelope.getIncident().configuration().endpoints().secondaryHost()
                    + "/"
                    + incidentEnvelope.getIncident().configuration().endpoints().secondaryPath();
        } else if (fallbackMode) {
            emergencyMethod = incidentEnvelope.getIncident().configuration().endpoints().fallbackHost()
                    + "/"
                    + incidentEnvelope.getIncident().configuration().endpoints().messagePath();
        } else {
            emergencyMethod = incidentEnvelope.getIncident().configuration().endpoints().primaryHost()
                    + "/"
                    + incidentEnvelope.getIncident().configuration().endpoints().messagePath();
        }

        // The timer starts when this method is called, not when the request is subscribed. It is
        // labelled with the full endpoint string and "POST".
        final SessionTimer timer = new SessionTimer(context, emergencyMethod, "POST");
        timer.start();

        Completable request = requestApi.updateLocation(MessageEnvelope.init(incidentEnvelope, tracker), emergencyMethod)
                .compose(source -> source.flatMap(response -> {
                    Result<?> apiResponse = (Result<?>) response;

                    // Retrofit's Result carries no response after a transport failure. In that
                    // case setLevel and stop are skipped, and only a real HTTP status code is
                    // recorded.
                    if (apiResponse.response() != null) {
                        timer.setLevel(apiResponse.response().code());
                        timer.stop();
                    }

                    // The Result is re-emitted unchanged so the following transformers receive it
                    // as it came from the API.
                    return Single.just(apiResponse);
                }))
                .compose(authProvider.createTransformer())
                .compose(sessionStore.createTransformer())
                .ignoreElement();

        // A request built while fallbackMode is false registers the receiver when subscribed and
        // unregisters it when it terminates or is disposed. A fallback retry is built with
        // fallbackMode true and adds neither hook.
        if (!fallbackMode) {
            request = request.doOnSubscribe(event -> onStart(event)).doFinally(() -> unregisterValidationReceiver());
        }

        return request;
    }

    /**
     * Returns this so a call can be chained into execution. User, network type and Play services
     * availability are read now, so the envelope reflects the state at this call. The device
     * string is "GMS" when Play services are available, otherwise "HMS".
     */
    public IncidentAlertTask withIncident(Incident incident) {
        User user = userRepository.getUser();

        Device device = Device.init(settingsStore, networkManager.getNetworkType(),
                PlayServicesUtil.isAvailable(context) ? "GMS" : "HMS");

        this.incidentEnvelope = SosEvent.DEFAULT
                .withUser(user)
                .withIncident(incident)
                .withDevice(device);

        // Resetting here makes each new incident start on the primary host, even if this task
        // object switched to fallback for an earlier incident.
        this.fallbackMode = false;

        return this;
    }

    // A pinning validation report switches later attempts to the fallback endpoint
    private final BroadcastReceiver validationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any non-null "Report" extra switches the mode; its contents are not inspected.
            Serializable result = intent.getSerializableExtra("Report");
            if (result != null) {
                fallbackMode = true;
            }
        }
    };

    /**
     * The Disposable is not used; subscription only marks the moment to start listening.
     */
    private void onStart(Disposable event) {
        registerValidationReceiver();
    }

    private void registerValidationReceiver() {
        // The receiver is registered with the in-process LocalBroadcastManager under the reporting
        // action string, so only broadcasts sent within the app reach it.
        LocalBroadcastManager.getInstance(context)
                .registerReceiver(validationReceiver, new IntentFilter("com.datatheorem.android.trustkit.reporting.BackgroundReporter:REPORT_VALIDATION_EVENT"));
    }

    private void unregisterValidationReceiver() {
        // Removes the same receiver instance that registerValidationReceiver added.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(validationReceiver);
    }
}
