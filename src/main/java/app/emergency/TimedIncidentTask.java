/*
 * Sends an incident as an SMS Completable. withIncident builds a SosEvent from the stored user,
 * the incident and a device description. createSource then passes the number from the incident's
 * SMS configuration, the text from apiClient.buildMessage and 5000L to the inherited sendSms.
 * withIncident has to run before the source is built, since createSource dereferences the
 * envelope.
 */
package app.emergency;

import io.reactivex.Completable;

import playservices.PlayServicesUtil;

import android.content.Context;

import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import app.dataset.SosEvent;

import app.emergency3.RegistrationMessage;

import rx.usecase.SmsSendUseCase;

public class TimedIncidentTask extends SmsSendUseCase {

    Context context;

    RegistrationMessage apiClient;

    UserStore userRepository;

    DeviceInfo settingsStore;

    NetworkManager networkManager;

    private SosEvent incidentEnvelope;

    @Override
    protected Completable createSource() {
        // The number and message are read when the source is built, from the envelope set by the
        // most recent withIncident call.
        return sendSms(context, incidentEnvelope.getIncident().configuration().sms().number(), apiClient.buildMessage(incidentEnvelope), 5000L);
    }

    /**
     * Returns this for chaining. The device string is "GMS" when Play services are available,
     * otherwise "HMS".
     */
    public TimedIncidentTask withIncident(Incident incident) {
        User user = userRepository.getUser();

        Device device = Device.init(settingsStore, networkManager.getNetworkType(),
                PlayServicesUtil.isAvailable(context) ? "GMS" : "HMS");

        this.incidentEnvelope = SosEvent.DEFAULT
                .withUser(user)
                .withIncident(incident)
                .withDevice(device);

        return this;
    }
}
