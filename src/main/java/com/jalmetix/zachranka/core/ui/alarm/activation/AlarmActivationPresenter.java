/*
 * Drives the alarm activation screen through a countdown, a wait for an accurate location, sending
 * the incident over the network or by SMS, and a final contacts step. Attaching the view starts a
 * 1.5 s area refresh plus either the countdown (when restored) or a 60 s timeout. When the
 * countdown finishes it either sends at once or starts a 5 s fallback timer while location fixes
 * are requested. The integer state picks the status text and, in updateActionState, whether
 * contacts are enabled. Timer callbacks hop onto the UI thread, delays go through Handlers, and
 * detach cancels every timer.
 */
package com.jalmetix.zachranka.core.ui.alarm.activation;

import app.location.Address2;
import app.analytics.AnalyticsTracker;
import app.analytics2.ChannelType;
import app.base2.BaseTransitionActivity;
import app.config.ConfigurativeDefaults;
import app.config.ConfigurativePresets;
import app.dataset.SosEvent;
import app.emergency.IncidentAlertTask;
import app.emergency.NgSosIncidentTask;
import app.emergency.TimedIncidentTask;
import app.emergency2.EmergencyPhoneResolver;
import app.emergency3.RegistrationMessage;
import device.EmulatorDetector;
import app.location.SettingsStore;
import app.model.DisplayMode;
import app.model.LocationPermission;
import network.NetworkPolicy;
import app.permission.PermissionHelper;
import app.resources.ResourceHelper;
import app.resources2.ResourceIds;
import app.resources2.ResourceIdsQuaternary;
import schedulers.ObserveScheduler;
import background.BackgroundScheduler;
import alarm.AlarmActivationView;
import playservices.PlayServicesUtil;
import presenterbase.ScreenPresenter;
import rx.usecase.ErrorLoggingCompletableObserver;
import rx.usecase.ErrorLoggingMaybeObserver;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.jalmetix.zachranka.core.data.model.alarm.DeafOptions;
import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.ui.permissions.PermissionStatus;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.IncidentStore;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;
import com.jalmetix.zachranka.core.services.NgSosEmsHubService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class AlarmActivationPresenter extends ScreenPresenter {

    ResourceHelper resourceProvider;
    EmergencyPhoneResolver areaFormatter;
    /**
     * The option set handed to DeafOptions.init when sendAlert builds an incident.
     */
    HashSet selectedOptions;
    UserStore userSession;
    SettingsStore locationFormatter;
    DeviceInfo deviceInfoStore;
    NetworkManager networkManager;
    Context context;
    /**
     * Turns an SosEvent into the SMS body shown by sendSmsAlert.
     */
    RegistrationMessage messageBuilder;
    /**
     * Network send: on completion the incident is saved and the hub service started, and on error
     * the code may fall back to SMS.
     */
    IncidentAlertTask alarmApi;
    /**
     * Used only on the SMS-first path in sendAlert, with the incident's second argument set to
     * false.
     */
    NgSosIncidentTask incidentSender;
    /**
     * Sends the SMS itself once PermissionResultObserver reports the permissions as granted.
     */
    TimedIncidentTask incidentRepository;
    IncidentStore incidentStore;
    AnalyticsTracker analytics;
    /**
     * Seconds left in the countdown; startCountdown reads it for the total length and
     * setCountdownValue lowers it on each tick. It is not reset in this class, so a restarted
     * countdown runs only from the last value it reached.
     */
    private int countdownSeconds = 5;
    /**
     * Refreshes the area view every 1.5 s while attached.
     */
    private Timer periodicTimer;
    /**
     * Non-null only while waiting for an accurate location. requestLocationUpdate and its success
     * callback check it, so nulling it stops both the retries and a second send.
     */
    private Timer fallbackTimer;
    /**
     * Counts location requests and is never reset here. Retries stop once five are counted, so a
     * later fallback round makes a single request without retries.
     */
    private int locationAttempts = 0;
    // Selects the status text built by buildStatusText()
    private int state = 0;
    /**
     * True starts the countdown on attach; false shows loading and starts the 60 s timeout
     * instead.
     */
    private boolean restored;
    /**
     * Adds contact index 2 to the list used by notifyContacts and is passed into Incident.init.
     */
    boolean hasExtendedContacts;
    /**
     * When true, sendAlert only runs the permission check and updateActionState keeps contacts
     * disabled.
     */
    boolean locationServicesOff;
    /**
     * Timer behind the 60 s timeout started by attachView when not restored.
     */
    private Timer dispatchSmsAlertKey;
    /**
     * Incident last shown in the SMS compose step; onSmsConfirmed saves and reports it.
     */
    private Incident sentIncident;
    private CountDownTimer countdownTimer;

    public AlarmActivationPresenter(boolean restored) {
        this.restored = restored;
    }

    /**
     * Final step after success or failure: looks up an emergency number for the area and offers it
     * in a dialog, then re-evaluates the contact buttons a second later.
     */
    private void notifyContacts(Incident incident) {
        if (hasModel()) {
            BaseTransitionActivity activity = ((AlarmActivationView) getModel()).getScreenData();
            if (activity != null) {
                // If the activity is not started or is finishing, no dialog is shown and only the
                // contact state is refreshed.
                if (!activity.started || activity.isFinishing()) {
                    updateActionState();
                    return;
                }
                // Failures with no incident (no location, emulator, area not allowed) fall back to
                // the area the view currently reports.
                Address2 area = incident != null ? incident.area() : this.view.getArea();
                // Example: with extended contacts the resolver receives [0, 1, 2], otherwise [0,
                // 1].
                List<Integer> contacts = this.hasExtendedContacts ? Arrays.asList(new Integer[]{0, 1, 2}) : Arrays.asList(new Integer[]{0, 1});
                if (hasModel()) {
                    String phoneNumber = this.areaFormatter.getPhoneNumber(area, contacts);
                    if (phoneNumber != null) {
                        ((AlarmActivationView) getModel()).showDialog(phoneNumber, PermissionHelper.isGranted(activity, "android.permission.CALL_PHONE"));
                    }
                    // Uses the current thread's looper when it has one, else the main looper, so
                    // posting also works from threads without a looper.
                    new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::updateActionState, 1000);
                }
            }
        }
    }

    /**
     * Runs 60 s after a non-restored attach if onCountdownRestart has not cancelled the timer;
     * contacts are then shown disabled and not restored.
     */
    private void onTimeoutExpired() {
        cancelTimeoutTimer();
        if (hasModel()) {
            ((AlarmActivationView) getModel()).showContacts(false, false, null);
        }
    }

    /**
     * State 6 selects the failure text; the contacts dialog follows 1.5 s later, using the
     * incident's area or, when null, the view's area.
     */
    private void showSendFailure(Incident incident) {
        if (hasModel()) {
            this.state = 6;
            ((AlarmActivationView) getModel()).showStatus(ResourceIdsQuaternary.failure);
            ((AlarmActivationView) getModel()).showError(buildStatusText(), true);
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> notifyAfterDelay(incident), 1500);
        }
    }

    private void showSuccess(Incident incident, boolean isOfflineMode) {
        if (hasModel()) {
            // Example: SMS confirmation passes true and gets state 5 (sent by SMS); the network
            // path passes false and gets state 4.
            this.state = isOfflineMode ? 5 : 4;
            ((AlarmActivationView) getModel()).showStatus(ResourceIdsQuaternary.success);
            ((AlarmActivationView) getModel()).showError(buildStatusText(), true);
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> notifyAfterDelayRetry(incident), 1500);
        }
    }

    private void notifyAfterDelayRetry(Incident incident) {
        notifyContacts(incident);
    }

    private void notifyAfterDelay(Incident incident) {
        notifyContacts(incident);
    }

    /**
     * Shows the per-permission list produced by checkPermissions, with contacts disabled.
     */
    private void showPermissionContacts(ArrayList<PermissionStatus> permissions) {
        if (hasModel()) {
            ((AlarmActivationView) getModel()).showContacts(false, this.restored, permissions);
        }
    }

    private void checkPermissionsDelayed() {
        checkPermissions();
    }

    /**
     * Both failure shortcuts pass no incident, so notifyContacts uses the view's area.
     */
    private void showNoLocationFailure() {
        showSendFailure(null);
    }

    private void showNoIncidentFailure() {
        showSendFailure(null);
    }

    private void requestSmsPermissions(String[] permissions, Incident incident) {
        // The permission result is delivered on ObserveScheduler and handled by
        // PermissionResultObserver, which carries the incident forward.
        this.binding.request(permissions).observeOn(ObserveScheduler.get()).subscribe(new PermissionResultObserver(this, incident));
    }

    /**
     * Reached either from the 5 s fallback timer or from an accurate location fix. Cancelling and
     * nulling the fallback timer first means whichever arrives second sees a null timer and does
     * not send again.
     */
    private void proceedToSend() {
        cancelFallbackTimer();
        this.state = 2;
        if (hasModel()) {
            ((AlarmActivationView) getModel()).showError(buildStatusText(), true);
            sendAlertOrFallback();
        }
    }

    private ArrayList<PermissionStatus> collectPermissionStatuses() {
        ArrayList<PermissionStatus> permissions = new ArrayList<>();
        // Four permissions are checked: location while in use, location always, phone calls and
        // SMS; binding.isBasicPermission decides which are mandatory.
        List<LocationPermission> permissionList = new ArrayList<>(Arrays.asList(new LocationPermission[]{LocationPermission.LOCATION_WHEN_IN_USE, LocationPermission.LOCATION_ALWAYS, LocationPermission.CALL_PHONE}));
        permissionList.add(LocationPermission.SEND_SMS);
        for (LocationPermission perm : permissionList) {
            permissions.add(PermissionStatus.create(perm, this.binding.isAllowed(perm), this.binding.isBasicPermission(perm)));
        }
        return permissions;
    }

    private void checkPermissions() {
        if (!hasModel()) {
            return;
        }
        ArrayList<PermissionStatus> permissions = collectPermissionStatuses();
        boolean allGranted = true;
        Iterator<PermissionStatus> it = permissions.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            PermissionStatus status = it.next();
            // Only a mandatory permission that is denied matters; denied optional ones leave
            // allGranted true, and the loop stops at the first mandatory failure.
            if (status.isMandatory() && !status.isGranted()) {
                allGranted = false;
                break;
            }
        }
        // Example: location-while-in-use denied and marked mandatory gives state 8 and the failure
        // icon; the permission list appears 1.5 s later.
        this.state = allGranted ? 7 : 8;
        ((AlarmActivationView) getModel()).showStatus(allGranted ? ResourceIdsQuaternary.success : ResourceIdsQuaternary.failure);
        ((AlarmActivationView) getModel()).showError(buildStatusText(), true);
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> showPermissionContacts(permissions), 1500);
    }

    private void sendAlertOrFallback() {
        // On an emulator nothing is sent; the failure shows at once with no incident.
        if (EmulatorDetector.isEmulator()) {
            showSendFailure(null);
        } else {
            sendAlert();
        }
    }

    private void sendAlert() {
        // With location services off nothing is sent; the permission check runs 1.5 s later
        // instead.
        if (this.locationServicesOff) {
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::checkPermissionsDelayed, 1500);
            return;
        }
        Location location = this.view.getLocation();
        if (location == null) {
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::showNoLocationFailure, 1500);
            return;
        }
        // A missing area falls back to the configured default area.
        Address2 area = this.view.getArea() != null ? this.view.getArea() : ConfigurativeDefaults.defaultConfigurative.getDefaultArea();
        // Areas that fail isAlwaysAllowed skip every send path and end in the delayed failure at
        // the bottom.
        if (ConfigurativePresets.isAlwaysAllowed(area)) {
            Incident incident = Incident.init(area, location, DeafOptions.init(this.selectedOptions), true, this.hasExtendedContacts);
            // The network path requires both online sending enabled for the incident and a
            // complete user profile; otherwise only the SMS fallback is considered.
            if (incident.configuration().online().isEnabled() && this.userSession.isProfileComplete()) {
                if (NetworkPolicy.isSmsFirst()) {
                    // In SMS-first mode this task runs first, and it reports success itself only
                    // in offline mode when the incident does not require online sending.
                    this.incidentSender.withIncident(incident, false).execute(new ErrorLoggingMaybeObserver<Object>() {
                        @Override
                        public void onSuccess(Object incidentObj) {
                            Incident incident = (Incident) incidentObj;
                            super.onSuccess(incident);
                            if (NetworkPolicy.isOfflineMode() && !incident.configuration().isOnlineRequired()) {
                                AlarmActivationPresenter.this.incidentStore.saveIncident(incident);
                                AlarmActivationPresenter.this.showSuccess(incident, false);
                            }
                        }
                    });
                    // In that offline case the network send below is skipped; in every other case
                    // the code goes on to call alarmApi as well.
                    if (NetworkPolicy.isOfflineMode() && !incident.configuration().isOnlineRequired()) {
                        return;
                    }
                } else if (NetworkPolicy.isOfflineMode() && !incident.configuration().isOnlineRequired()) {
                    this.incidentStore.saveIncident(incident);
                    showSuccess(incident, false);
                    return;
                }
                this.alarmApi.withIncident(incident).execute(new ErrorLoggingCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        AlarmActivationPresenter.this.incidentStore.saveIncident(incident);
                        AlarmActivationPresenter.this.showSuccess(incident, false);
                        AlarmActivationPresenter.this.analytics.getInfoEvents().helpAlarmSent(ChannelType.NETWORK, true);
                        // The dispatcher answers the active alarm through its hub (messages, first aid).
                        NgSosEmsHubService.start(AlarmActivationPresenter.this.context, incident.identifier());
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        AlarmActivationPresenter.this.analytics.getInfoEvents().helpAlarmSent(ChannelType.NETWORK, false);
                        // A network failure switches to SMS only when the incident has an SMS
                        // channel and fallback is enabled; otherwise the failure step runs with
                        // this incident.
                        if (incident.configuration().sms().isAvailable() && NetworkPolicy.isFallbackEnabled()) {
                            if (AlarmActivationPresenter.this.hasModel()) {
                                ((AlarmActivationView) AlarmActivationPresenter.this.getModel()).showStatus(ResourceIdsQuaternary.failure);
                            }
                            AlarmActivationPresenter.this.sendSmsOnly(incident);
                            return;
                        }
                        AlarmActivationPresenter.this.showSendFailure(incident);
                    }
                });
                return;
            }
            // Also reached when the incident was built but online sending is off or the profile is
            // incomplete.
            if (incident.configuration().sms().isAvailable() && NetworkPolicy.isFallbackEnabled()) {
                sendSmsOnly(incident);
                return;
            }
        }
        // Reached when the area is not allowed, or when no network or SMS route applies.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::showNoIncidentFailure, 1500);
    }

    /**
     * State 3 shows the sending-by-SMS text before the permission request starts.
     */
    private void sendSmsOnly(Incident incident) {
        if (hasModel()) {
            this.state = 3;
            ((AlarmActivationView) getModel()).showError(buildStatusText(), true);
        }
        // The incident is copied with updates disallowed before being sent by SMS.
        requestSmsPermissionsOnUi(incident.withIsUpdateAllowed(false));
    }

    /**
     * Runs the permission request on the activity's UI thread whatever thread calls it; with no
     * view or no activity the SMS path stops here.
     */
    private void requestSmsPermissionsOnUi(Incident incident) {
        if (hasModel()) {
            Activity activity = ((AlarmActivationView) getModel()).getScreenData();
            if (activity != null) {
                String[] permissions = {"android.permission.SEND_SMS", "android.permission.READ_PHONE_STATE"};
                activity.runOnUiThread(() -> requestSmsPermissions(permissions, incident));
            }
        }
    }

    /**
     * Manual SMS route, used when the permissions are refused or the automatic send fails: shows
     * the number and a built message for the user to send.
     */
    private void sendSmsAlert(Incident incident) {
        if (hasModel()) {
            User applicationUser = this.userSession.getUser();
            // The service label is GMS when Play Services is available, otherwise HMS.
            Device applicationDevice = Device.init(this.deviceInfoStore, this.networkManager.getNetworkType(), PlayServicesUtil.isAvailable(this.context) ? "GMS" : "HMS");
            SosEvent applicationEvent = SosEvent.DEFAULT.withUser(applicationUser).withIncident(incident).withDevice(applicationDevice);
            // Kept so onSmsConfirmed can save and report the same incident.
            this.sentIncident = incident;
            ((AlarmActivationView) getModel()).showMessage(incident.configuration().sms().number(), this.messageBuilder.buildMessage(applicationEvent));
            this.analytics.getInfoEvents().helpAlarmSent(ChannelType.SMS, true);
            return;
        }
        // With no view attached nothing is shown and the SMS attempt is logged as failed.
        this.analytics.getInfoEvents().helpAlarmSent(ChannelType.SMS, false);
    }

    private void startTimeoutTimer() {
        cancelTimeoutTimer();
        this.dispatchSmsAlertKey = new Timer();
        this.dispatchSmsAlertKey.schedule(new TimerTask() {
            private void onTimeout() {
                AlarmActivationPresenter.this.onTimeoutExpired();
            }

            @Override
            public void run() {
                // java.util.Timer runs this on its own thread, so the timeout is moved to the UI
                // thread; it is skipped if the view is gone.
                if (AlarmActivationPresenter.this.hasModel()) {
                    ((AlarmActivationView) AlarmActivationPresenter.this.getModel()).getScreenData().runOnUiThread(this::onTimeout);
                }
            }
        }, 60000);
    }

    private void startCountdown() {
        this.countdownTimer = new CountDownTimer(TimeUnit.SECONDS.toMillis((long) this.countdownSeconds), 1000) {
            @Override
            public void onTick(long millisitude) {
                // Rounds the remaining milliseconds to whole seconds, e.g. 3999 ms becomes 4, so
                // small tick jitter does not show a lower number early.
                AlarmActivationPresenter.this.setCountdownValue(Math.round(((float) millisitude) / 1000.0f));
            }

            @Override
            public void onFinish() {
                AlarmActivationPresenter.this.cancelCountdown();
                // A missing or inaccurate fix moves to state 1 and the 5 s fallback wait instead
                // of sending.
                if (AlarmActivationPresenter.this.view.getLocation() == null || !AlarmActivationPresenter.this.view.getLocation().isAccurate()) {
                    AlarmActivationPresenter.this.state = 1;
                    if (AlarmActivationPresenter.this.hasModel()) {
                        ((AlarmActivationView) AlarmActivationPresenter.this.getModel()).showError(AlarmActivationPresenter.this.buildStatusText(), true);
                        AlarmActivationPresenter.this.startFallbackTimer();
                        return;
                    }
                    return;
                }
                AlarmActivationPresenter.this.state = 2;
                if (AlarmActivationPresenter.this.hasModel()) {
                    ((AlarmActivationView) AlarmActivationPresenter.this.getModel()).showError(AlarmActivationPresenter.this.buildStatusText(), true);
                    ((AlarmActivationView) AlarmActivationPresenter.this.getModel()).hideKeyboard();
                    AlarmActivationPresenter.this.sendAlertOrFallback();
                }
            }
        };
        // The countdown text and icon are shown before the timer starts, so the first value
        // appears at once.
        if (hasModel()) {
            ((AlarmActivationView) getModel()).showError(buildStatusText(), false);
            ((AlarmActivationView) getModel()).showStatus(ResourceIdsQuaternary.countdown);
        }
        this.countdownTimer.start();
    }

    /**
     * Waits at most 5 s for an accurate fix before sending anyway; the area view is refreshed
     * first so the title reflects the current location.
     */
    private void startFallbackTimer() {
        if (hasModel()) {
            ((AlarmActivationView) getModel()).getScreenData().runOnUiThread(this::updateAreaView);
        }
        cancelFallbackTimer();
        this.fallbackTimer = new Timer();
        this.fallbackTimer.schedule(new TimerTask() {
            private void proceed() {
                AlarmActivationPresenter.this.proceedToSend();
            }

            @Override
            public void run() {
                if (AlarmActivationPresenter.this.hasModel()) {
                    ((AlarmActivationView) AlarmActivationPresenter.this.getModel()).getScreenData().runOnUiThread(this::proceed);
                }
            }
        }, 5000);
        // Must run after the timer is assigned, because requestLocationUpdate does nothing while
        // fallbackTimer is null.
        requestLocationUpdate();
    }

    private void startPeriodicUpdates() {
        cancelPeriodicUpdates();
        this.periodicTimer = new Timer();
        // First refresh after 1.5 s, then every 1.5 s until cancelled; refreshes are skipped when
        // the view or its activity is gone.
        this.periodicTimer.scheduleAtFixedRate(new TimerTask() {
            private void refreshArea() {
                AlarmActivationPresenter.this.updateAreaView();
            }

            @Override
            public void run() {
                if (AlarmActivationPresenter.this.hasModel()) {
                    Activity activity = ((AlarmActivationView) AlarmActivationPresenter.this.getModel()).getScreenData();
                    if (activity != null) {
                        activity.runOnUiThread(this::refreshArea);
                    }
                }
            }
        }, 1500, 1500);
    }

    /**
     * Maps state to a string resource: 0 countdown, 1 waiting for location, 2 sending, 3 sending
     * by SMS, 4 sent, 5 sent by SMS, 6 failed, 7 permissions granted, 8 permissions missing. Any
     * other value yields null.
     */
    private String buildStatusText() {
        switch (this.state) {
            case 0:
                // Example: 3 seconds left gives the formatted countdown with 3; at 1 or below the
                // last-second text is used.
                return this.countdownSeconds > 1 ? this.resourceProvider.getFormattedString(ResourceIds.alarm_activation_countdown, this.countdownSeconds) : this.resourceProvider.getString(ResourceIds.alarm_activation_countdown_last);
            case 1:
                return this.resourceProvider.getString(ResourceIds.alarm_activation_waiting_for_location);
            case 2:
                return this.resourceProvider.getString(ResourceIds.alarm_activation_sending);
            case 3:
                return this.resourceProvider.getString(ResourceIds.alarm_activation_sending_sms);
            case 4:
                return this.resourceProvider.getString(ResourceIds.alarm_activation_sent);
            case 5:
                return this.resourceProvider.getString(ResourceIds.alarm_activation_sent_sms);
            case 6:
                return this.resourceProvider.getString(ResourceIds.alarm_activation_failed);
            case 7:
                return this.resourceProvider.getString(ResourceIds.alarm_activation_permissions_granted);
            case 8:
                return this.resourceProvider.getString(ResourceIds.alarm_activation_permissions_missing);
            default:
                return null;
        }
    }

    /**
     * Each cancel helper also nulls its field, so null checks elsewhere read the timer as stopped
     * and a second cancel is harmless.
     */
    private void cancelTimeoutTimer() {
        if (this.dispatchSmsAlertKey != null) {
            this.dispatchSmsAlertKey.cancel();
            this.dispatchSmsAlertKey = null;
        }
    }

    private void cancelCountdown() {
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
            this.countdownTimer = null;
        }
    }

    private void cancelFallbackTimer() {
        if (this.fallbackTimer != null) {
            this.fallbackTimer.cancel();
            this.fallbackTimer = null;
        }
    }

    private void cancelPeriodicUpdates() {
        if (this.periodicTimer != null) {
            this.periodicTimer.cancel();
            this.periodicTimer = null;
        }
    }

    private void updateAreaView() {
        if (hasModel()) {
            ((AlarmActivationView) getModel()).showActivityType(this.view.getArea());
            String areaName = this.locationFormatter.formatLocation(this.view.getLocation());
            Address2 area = this.view.getArea();
            // The title shows "location unknown" when the location cannot be formatted, there is
            // no area, or the area matches isUnsecureSupported; otherwise it shows the label and
            // area name on two lines.
            if (areaName == null || area == null || ConfigurativePresets.isUnsecureSupported(area)) {
                ((AlarmActivationView) getModel()).showTitle(this.resourceProvider.getString(ResourceIds.alarm_activation_location_unknown));
            }
            else {
                ((AlarmActivationView) getModel()).showTitle(this.resourceProvider.getString(ResourceIds.alarm_activation_location) + "\n" + areaName);
            }
        }
    }

    private void requestLocationUpdate() {
        // Only acts during the fallback wait; each call counts as one attempt.
        if (this.fallbackTimer != null) {
            this.locationAttempts++;
            // Without location permission or with location disabled no fix is requested, and the
            // fallback timer sends after 5 s.
            if (this.view.hasLocationPermission() && this.view.isLocationEnabled()) {
                this.view.observeLocation().subscribeOn(BackgroundScheduler.get()).observeOn(ObserveScheduler.get()).subscribe(new ErrorLoggingMaybeObserver<Object>() {
                    @Override
                    public void onSuccess(Object locationObj) {
                        Location location = (Location) locationObj;
                        super.onSuccess(location);
                        if (location.isAccurate()) {
                            // An accurate fix sends early, unless the fallback timer already fired
                            // and proceedToSend nulled it.
                            if (AlarmActivationPresenter.this.fallbackTimer != null) {
                                AlarmActivationPresenter.this.proceedToSend();
                            }
                            return;
                        }
                        // Inaccurate fixes and errors retry until five attempts have been counted.
                        if (AlarmActivationPresenter.this.locationAttempts < 5) {
                            AlarmActivationPresenter.this.requestLocationUpdate();
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (AlarmActivationPresenter.this.locationAttempts < 5) {
                            AlarmActivationPresenter.this.requestLocationUpdate();
                        }
                    }
                });
            }
        }
    }

    /**
     * Restarts the countdown from the view. Marking the presenter as restored, hiding loading and
     * cancelling the 60 s timeout keep onTimeoutExpired from firing mid-countdown.
     */
    public void onCountdownRestart() {
        if (hasModel()) {
            this.restored = true;
            ((AlarmActivationView) getModel()).setLoading(false);
            startCountdown();
            cancelTimeoutTimer();
        }
    }

    /**
     * The area is shown at once, before the first periodic refresh 1.5 s later.
     */
    public void attachView(AlarmActivationView view) {
        super.attach(view);
        updateAreaView();
        startPeriodicUpdates();
        if (this.restored) {
            startCountdown();
        }
        else {
            startTimeoutTimer();
        }
        // Loading is shown only for a non-restored attach, which waits for onCountdownRestart or
        // the timeout.
        view.setLoading(!this.restored);
    }

    @Override
    protected DisplayMode getMode() {
        return DisplayMode.BEST;
    }

    /**
     * Contacts are enabled only while location services are on and the state is not terminal.
     * Example: states 0 to 3 enable them; states 4 to 8 (sent, failed or permission results)
     * disable them.
     */
    public void updateActionState() {
        if (hasModel()) {
            ((AlarmActivationView) getModel()).showContacts(!this.locationServicesOff && this.state != 4 && this.state != 5 && this.state != 6 && this.state != 7 && this.state != 8, this.restored, null);
        }
    }

    @Override
    public void detach() {
        if (hasModel()) {
            ((AlarmActivationView) getModel()).hideKeyboard();
        }
        // All four timers are cancelled before the view is released, so no countdown, fallback,
        // refresh or timeout callback acts for a detached presenter.
        cancelCountdown();
        cancelFallbackTimer();
        cancelPeriodicUpdates();
        cancelTimeoutTimer();
        super.detach();
    }

    /**
     * Result of the manual SMS step: failure shows the failure step, and success saves the
     * incident only for a complete profile and reports state 5.
     */
    public void onSmsConfirmed(boolean success) {
        if (!success) {
            showSendFailure(this.sentIncident);
            return;
        }
        if (this.userSession.isProfileComplete()) {
            this.incidentStore.saveIncident(this.sentIncident);
        }
        showSuccess(this.sentIncident, true);
    }

    @Keep
    public void setCountdownValue(int value) {
        // Ignores repeated values, so the text updates only when the rounded second changes.
        if (hasModel() && this.countdownSeconds != value) {
            this.countdownSeconds = value;
            // A value of 0 is stored but not shown, leaving the last-second text on screen until
            // onFinish.
            if (value > 0) {
                ((AlarmActivationView) getModel()).showError(buildStatusText(), false);
            }
        }
    }

    /**
     * Receives the SMS permission result for one incident and picks between the automatic send
     * through incidentRepository and the manual compose step.
     */
    static class PermissionResultObserver extends ErrorLoggingMaybeObserver<Boolean> {
        final Incident incident;
        final AlarmActivationPresenter presenter;

        PermissionResultObserver(AlarmActivationPresenter presenter, Incident incident) {
            this.presenter = presenter;
            this.incident = incident;
        }

        @Override
        public void onSuccess(Boolean permission) {
            onPermissionResult(permission);
        }

        public void onPermissionResult(Boolean hasPermission) {
            // Unboxes the result; a refusal leads to the manual SMS screen.
            if (!hasPermission) {
                this.presenter.sendSmsAlert(this.incident);
            }
            else {
                this.presenter.incidentRepository.withIncident(this.incident).execute(new SmsSentObserver(this));
            }
        }

        /**
         * Outcome of the automatic SMS send: completion reports success by SMS, and an error falls
         * back to the manual compose step with the same incident.
         */
        static class SmsSentObserver extends ErrorLoggingCompletableObserver {
            final PermissionResultObserver permissionObserver;

            SmsSentObserver(PermissionResultObserver permissionObserver) {
                this.permissionObserver = permissionObserver;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The incident is saved only for a complete profile, matching onSmsConfirmed.
                if (this.permissionObserver.presenter.userSession.isProfileComplete()) {
                    this.permissionObserver.presenter.incidentStore.saveIncident(this.permissionObserver.incident);
                }
                this.permissionObserver.presenter.analytics.getInfoEvents().helpAlarmSent(ChannelType.SMS, true);
                this.permissionObserver.presenter.showSuccess(this.permissionObserver.incident, true);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                this.permissionObserver.presenter.sendSmsAlert(this.permissionObserver.incident);
            }
        }
    }
}
