/*
 * Sends an incident through NgSosApi as a Single that emits the Incident. withIncident must run
 * first: it builds the NgSosDataset envelope and records the silent flag. createSource then builds
 * a client from the incident's configuration. It either updates the incident, or creates it and
 * emits a copy carrying the server's identifier.
 */
package app.emergency;

import api.NgSosApi;
import api.ApiClientFactory;

import app.data.transform.FallbackTransformer;

import io.reactivex.Single;

import playservices.PlayServicesUtil;

import android.content.Context;

import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncident;
import com.jalmetix.zachranka.core.data.model.response.emergency.NgSosIncidentCreateResponse;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import app.dataset.NgSosDataset;

import rx.usecase.RxFlowableUseCase;

public class NgSosIncidentTask extends RxFlowableUseCase {

    ApiClientFactory requestFactory;

    FallbackTransformer authProvider;

    UserStore userRepository;

    DeviceInfo settingsStore;

    Context context;

    NetworkManager networkManager;

    private NgSosDataset ngSosEnvelope;

    /**
     * Set by the caller in withIncident. It alone decides between update and create in
     * createSource.
     */
    private boolean silent;

    @Override
    protected Single createSource() {
        NgSosApi api = requestFactory.createNgSosApi(ngSosEnvelope.getIncident().configuration());

        // An incident that already has an identifier is updated, otherwise it is created
        if (silent) {
            // The branch depends only on silent, not on whether the incident already has an
            // identifier. With silent true, the update uses identifier() as stored. The
            // Completable result is turned into a Single emitting the unchanged incident, and
            // authProvider's transformer is not applied.
            return api
                    .updateIncident(NgSosIncident.init(ngSosEnvelope), ngSosEnvelope.getIncident().identifier())
                    .toSingleDefault(ngSosEnvelope.getIncident());
        } else {
            // With silent false, the create request passes through authProvider's transformer. The
            // response's id() is then copied onto the incident with withIdentifier, so the emitted
            // Incident carries the server identifier.
            return api.createIncident(NgSosIncident.init(ngSosEnvelope))
                    .compose(authProvider.createTransformer())
                    .compose(source -> source.flatMap(response -> {
                        // The cast expects the transformer to pass the create response through as
                        // an NgSosIncidentCreateResponse. Any other element type makes the stream
                        // end in error.
                        NgSosIncidentCreateResponse createResponse = (NgSosIncidentCreateResponse) response;

                        return Single.just(ngSosEnvelope.getIncident().withIdentifier(createResponse.id()));
                    }));
        }
    }

    /**
     * Returns this for chaining. User, network type and Play services availability are read now,
     * not at subscription. The device string is "GMS" when Play services are available, otherwise
     * "HMS".
     */
    public NgSosIncidentTask withIncident(Incident incident, boolean silent) {
        User user = userRepository.getUser();

        Device device = Device.init(settingsStore, networkManager.getNetworkType(),
                PlayServicesUtil.isAvailable(context) ? "GMS" : "HMS");

        this.ngSosEnvelope = NgSosDataset.DEFAULT
                .withUser(user)
                .withIncident(incident)
                .withDevice(device);

        this.silent = silent;

        return this;
    }
}
