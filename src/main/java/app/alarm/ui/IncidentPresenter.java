/*
 * Drives the incident screen. It pushes the test-mode flag and the video button state to an
 * attached IncidentView, opens alarm activation or cancels on request, and when reporting it
 * builds an Incident and submits it through incidentRepository so the view can load a video chat
 * page. Its fields are written from outside before attach, through IncidentPresenterInjector.
 * Every view call is guarded by hasModel(), so updates made while no view is attached are dropped.
 */
package app.alarm.ui;

import app.location.Address2;

import app.config.ConfigurativeDefaults;
import app.emergency.EmergencyCallTask;
import app.emergency.NgSosIncidentTask;
import app.model.DisplayMode;
import app.region.Country;

import com.jalmetix.zachranka.core.data.model.alarm.DeafOptions;
import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.store.UserStore;

import network.NetworkPolicy;

import presenterbase.ScreenPresenter;

import rx.usecase.ErrorLoggingMaybeObserver;

import java.util.HashSet;

public class IncidentPresenter extends ScreenPresenter {
    boolean mountainRescue;
    NgSosIncidentTask incidentRepository;
    UserStore incidentStore;
    EmergencyCallTask locationService;
    boolean testMode;

    /**
     * Receives the outcome of the incident submission. Success and error both clear the loading
     * indicator that reportIncident turned on.
     */
    class VideoChatObserver extends ErrorLoggingMaybeObserver {
        VideoChatObserver() {
        }

        @Override
        public void onResult(Object result) {
            // Casts the raw result to Incident, so a result of any other type throws
            // ClassCastException here.
            onIncidentCreated((Incident) result);
        }

        public void onIncidentCreated(Incident incident) {
            super.onResult(incident);
            // The view is looked up when the result arrives, not when the incident was submitted.
            // A view that detached in between receives nothing.
            if (IncidentPresenter.this.hasModel()) {
                ((IncidentView) IncidentPresenter.this.getModel()).setLoading(false);
                ((IncidentView) IncidentPresenter.this.getModel()).loadUrl("https://webapp.example/video-chat/" + incident.identifier());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (IncidentPresenter.this.hasModel()) {
                ((IncidentView) IncidentPresenter.this.getModel()).setLoading(false);
            }
        }
    }

    @Override
    protected DisplayMode getMode() {
        return DisplayMode.HIGH;
    }

    private void startVideoChat(Incident incident) {
        // The false argument is passed to withIncident unchanged, and its effect is decided inside
        // NgSosIncidentTask.
        this.incidentRepository.withIncident(incident, false).execute(new VideoChatObserver());
    }

    private void updateVideoButton() {
        if (hasModel()) {
            // Video is enabled when mountainRescue is set. It is also enabled, regardless of that
            // flag, when the current address is type 2 in Slovakia. A null address falls back to
            // the flag.
            Address2 address = AppState.getAddress();
            // Type 2 addresses in Slovakia always allow the video button
            if (address == null || address.type() != 2 || address.getCountry() != Country.SLOVAKIA) {
                ((IncidentView) getModel()).setVideoButtonEnabled(this.mountainRescue);
            } else {
                ((IncidentView) getModel()).setVideoButtonEnabled(true);
            }
        }
    }

    @Override
    public void detach() {
        super.detach();
    }

    public void attachView(IncidentView incidentView) {
        super.attach(incidentView);
        // Attach comes first so that the hasModel() check in updateVideoButton passes.
        incidentView.setTestMode(this.testMode);
        updateVideoButton();
    }

    public void startCall() {
        if (hasModel()) {
            ((IncidentView) getModel()).openAlarmActivation(this.testMode, this.mountainRescue);
        }
    }

    public void cancelCall() {
        if (hasModel()) {
            ((IncidentView) getModel()).cancel();
        }
    }

    public void reportIncident(HashSet hashSet) {
        Location location;
        // Three preconditions are checked left to right: network, a known location (assigned
        // inside the condition), and a complete profile. If any of them fails, the method returns
        // without telling the view.
        if (NetworkPolicy.isConnected() && (location = AppState.getLocation()) != null && this.incidentStore.isProfileComplete()) {
            // A null current address falls back to the configured default address. The deaf
            // options come from the given set, and the Boolean flag is fixed to FALSE.
            Incident incident = Incident.init(AppState.getAddress() != null ? AppState.getAddress() : ConfigurativeDefaults.defaultConfigurative.getAddress(), location, DeafOptions.init(hashSet), Boolean.FALSE, this.mountainRescue);
            if (hasModel()) {
                ((IncidentView) getModel()).setLoading(true);
                // The incident is submitted only while a view is attached, so the loading state
                // set just above is the one VideoChatObserver later clears.
                startVideoChat(incident);
            }
        }
    }
}
