/*
 * Drives the alarm activation screen through a sequence of status codes: an optional countdown, a
 * wait for an accurate location, sending over the network or by SMS, then a success or failure
 * result. attachView starts a 1.5 s info refresh and either the countdown or a confirmation
 * prompt, and enableCountdown can start the countdown later. When it ends, sending starts at once
 * if the call status is accurate; otherwise a 5 s timeout and up to five location polls race, and
 * the first to reach beginSending sends. Results pass through handleCallSuccess or
 * handleCallFailure, and SMS outcomes return later through onCallResult using pendingAlarm.
 * statusCode is the shared state that getStatusText and updateButtons read.
 */
package com.jalmetix.zachranka.core.ui.alarm.activation;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import hc.IntentResolver;
import hc.TextResolver;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import kd.AlarmActivationView;

import mvp.BasePresenter;

import nb.DemoMode;

import oa.UserRepository;
import oa.AppInfo;
import oa.AlarmStorage;

import q9.CallStatus;
import q9.AlarmRecord;
import q9.CallParams;

import qa.AlarmService;
import qa.LocationService;
import qa.AlarmCallService;

import app.resources.ResourceHelper;

import w9.Feature;
import ob.MessageBuilder;
import wc.AddressFormatter;
import ea.Location;
import p9.LocationProvider;
import p9.LocationUtils;
import ha.HashUtils;
import nc.ServiceUtils;
import v9.Message;
import fb.Source;
import wb.NetworkUtils;
import observer.BaseObserver;
import y9.Accuracy;

public abstract class BaseAlarmActivationPresenter extends BasePresenter<AlarmActivationView> {
    /**
     * Read by attachView: when true the countdown starts on attach, otherwise the confirmation
     * layout is shown.
     */
    protected boolean countdownEnabled = false;
    /**
     * Starts at 5 but onTick overwrites it with the remaining whole seconds, so a later
     * startCountdown times from the last shown value.
     */
    private int countdownSeconds = 5;
    /**
     * Values 0 to 7 select the text in getStatusText; 4 to 7 are end states in which updateButtons
     * blocks input.
     */
    private int statusCode = 0;
    /**
     * Non-null only while waiting for location accuracy, so it also serves as the "sending not yet
     * begun" flag checked by beginSending and pollLocation.
     */
    private Timer timeoutTimer;
    private Timer refreshTimer;
    private ah.b_2 permissionChecker;
    /**
     * Counts polls for the presenter's whole lifetime; nothing in this class resets it.
     */
    private int attemptCount = 0;

    Context context;
    ResourceHelper resourceProvider;
    IntentResolver repository;

    NetworkManager networkManager;
    AlarmCallService alarmCallService;
    AlarmService alarmService;
    AlarmStorage alarmStorage;

    MessageBuilder messageBuilder;
    UserRepository userRepository;
    AppInfo appInfo;
    LocationService locationService;

    AppAnalytics analytics;
    TextResolver what3WordsProvider;
    AddressFormatter addressFormatter;
    HashSet<Feature> enabledFeatures;
    boolean testMode;
    boolean smsEnabled;

    private CountDownTimer countdownTimer;
    /**
     * The record last handed to sendSmsMessage, which onCallResult saves or reports once the SMS
     * outcome arrives.
     */
    private AlarmRecord pendingAlarm;

    public void showTestError() {
        if (!isViewAttached()) {
            return;
        }
        statusCode = 7;
        view().showStatus(getStatusText(), true);
        // Delayed calls run on the current thread's looper if it has one, otherwise on the main
        // thread; the same pattern is used for each 1.5 s delay below.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(this::updateButtons, 1500L);
    }

    public void showTestSuccess() {
        if (!isViewAttached()) {
            return;
        }
        statusCode = 6;
        view().showStatus(getStatusText(), true);
        view().playSound(getAlarmTypeId(), true);
    }

    public void attachView(AlarmActivationView alarmActivationView) {
        super.attach(alarmActivationView);

        // A new checker is built for each attach from the current activity and is later used by
        // notifyContacts to test the call permission.
        permissionChecker = new ah.b_2(alarmActivationView.getActivity());
        repository.startUpdates(permissionChecker)
                .a(new BaseObserver<Boolean>() {});

        updateInfoText();
        startPeriodicUpdates();

        if (countdownEnabled) {
            startCountdown();
        }

        alarmActivationView.showConfirmation(!countdownEnabled);
    }

    protected abstract int getAlarmTypeId();

    public void updateButtons() {
        if (!isViewAttached()) {
            return;
        }
        int status = statusCode;
        // Once a result or test outcome is shown (4 to 7) input is disabled; status 7 is
        // additionally flagged as a test error.
        boolean allowInput = status != 4 && status != 5 && status != 6 && status != 7;
        boolean isTestError = status == 7;
        view().showResult(allowInput, countdownEnabled, isTestError);
    }

    public void onCallResult(boolean success) {
        // Reached after the view reports the SMS outcome; pendingAlarm, set in sendSmsMessage,
        // supplies the record, and it is stored only for a logged-in user.
        if (!success) {
            handleCallFailure(pendingAlarm);
            return;
        }

        if (userRepository.isLoggedIn()) {
            alarmStorage.save(pendingAlarm);
        }

        handleCallSuccess(pendingAlarm);
    }

    private void handleCallFailure(AlarmRecord alarm) {
        if (!isViewAttached()) {
            return;
        }
        statusCode = 5;
        view().playSound(R.raw.alarm_error, false);
        view().showStatus(getStatusText(), true);
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(() -> retryOrFinish(alarm), 1500L);
    }

    private void handleCallSuccess(AlarmRecord alarm) {
        if (!isViewAttached()) {
            return;
        }
        statusCode = 4;
        view().playSound(R.raw.alarm_success, false);
        view().showStatus(getStatusText(), true);
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(() -> retryOrFinishSuccess(alarm), 1500L);
    }

    public void onStatusChanged(int alarmTypeId) {
        // Subclasses differ by getAlarmTypeId, so only changes for this presenter's own type
        // refresh the buttons.
        if (alarmTypeId == getAlarmTypeId()) {
            updateButtons();
        }
    }

    @Override
    public void detach() {
        // All three timers are cancelled before super.detach so none calls back into the presenter
        // afterwards; delayed Handler posts are not removed here.
        if (isViewAttached()) {
            view().stopSound();
        }
        cancelCountdown();
        cancelTimeoutTimer();
        cancelPeriodicUpdates();
        super.detach();
    }

    @Override
    protected Accuracy getAccuracy() {
        return Accuracy.BEST;
    }

    private void retryOrFinish(AlarmRecord alarm) {
        // Test mode just closes the screen, demo mode disables the result buttons, and only a real
        // alarm goes on to notifyContacts.
        if (testMode) {
            if (isViewAttached()) {
                view().close();
            }
        } else if (DemoMode.isActive()) {
            view().showResult(false, countdownEnabled, false);
        } else {
            notifyContacts(alarm);
        }
    }

    private void retryOrFinishSuccess(AlarmRecord alarm) {
        if (testMode) {
            if (isViewAttached()) {
                view().close();
            }
        } else if (DemoMode.isActive()) {
            view().showResult(false, countdownEnabled, false);
        } else {
            notifyContacts(alarm);
        }
    }

    private void notifyContacts(AlarmRecord alarm) {
        if (!isViewAttached()) {
            return;
        }

        AlarmActivationActivity activity = (AlarmActivationActivity) view().getActivity();
        // If the activity is in the background or finishing, no call is offered and only the
        // buttons are refreshed.
        if (!activity.isInForeground || activity.isFinishing()) {
            updateButtons();
            return;
        }

        // A null alarm comes from paths that failed before a record existed, so the repository's
        // current location is used instead.
        Location location = (alarm != null) ? alarm.getLocation() : repository.getLocation();
        List<Integer> types = smsEnabled
                ? Arrays.asList(0, 1, 2)
                : Arrays.asList(0, 1);

        if (!isViewAttached()) {
            return;
        }

        // The formatted string is offered as a call only when the formatter returns non-null; the
        // button refresh after 1 s happens in every case.
        String address = addressFormatter.format(location, types);
        if (address != null) {
            boolean hasPermission = permissionChecker.h("android.permission.CALL_PHONE");
            view().offerCall(address, hasPermission);
        }

        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(this::updateButtons, 1000L);
    }

    public void enableCountdown() {
        if (!isViewAttached()) {
            return;
        }
        countdownEnabled = true;
        view().showConfirmation(false);
        startCountdown();
    }

    private void failWithoutAlarm() {
        handleCallFailure(null);
    }

    private void handleDelayedResult() {
        if (testMode) {
            handleCallSuccess(null);
        } else {
            handleCallFailure(null);
        }
    }

    private void beginSending() {
        // The timeout is cancelled so its 5 s timer can't start a second send after pollLocation
        // already did. A null timer means sending has already begun.
        if (timeoutTimer == null) {
            return;
        }
        cancelTimeoutTimer();
        statusCode = 2;

        if (!isViewAttached()) {
            return;
        }

        view().showStatus(getStatusText(), true);
        prepareAlarm();
    }

    private void prepareAlarm() {
        // When offline, only the SMS channel is tried.
        if (NetworkUtils.isOffline()) {
            sendSmsOffline();
        } else {
            sendAlarm();
        }
    }

    private void sendSmsOffline() {
        CallStatus callStatus = repository.getCallStatus();
        Location location = repository.getLocation() != null
                ? repository.getLocation()
                : LocationProvider.INSTANCE.getLastLocation();
        // Test mode, a missing call status or an invalid location all end in
        // handleCallFailure(null), as does a region without an allowed SMS channel.
        if (!testMode && callStatus != null && LocationUtils.isValid(location)) {
            AlarmRecord record = AlarmRecord.create(location, callStatus, HashUtils.toList(enabledFeatures), true, smsEnabled);
            if (record.getRegion().getSmsChannel().isAvailable() && DemoMode.isSmsAllowed()) {
                fallbackToSms(record);
                return;
            }
        }
        handleCallFailure(null);
    }

    // Sends the alarm over the network, falling back to SMS where the region allows it.
    private void sendAlarm() {
        CallStatus callStatus = repository.getCallStatus();
        // Without a real call status, or in test mode, the outcome is simulated after 1.5 s
        // through handleDelayedResult: success in test mode, failure otherwise.
        if (testMode || callStatus == null) {
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                    .postDelayed(this::handleDelayedResult, 1500L);
            return;
        }

        Location location;
        if (repository.getLocation() != null) {
            location = repository.getLocation();
        } else {
            location = LocationProvider.INSTANCE.getLastLocation();
        }

        if (LocationUtils.isValid(location)) {
            AlarmRecord record = AlarmRecord.create(location, callStatus, HashUtils.toList(enabledFeatures), true, smsEnabled);
            // The network path needs both an available online channel and a logged-in user;
            // otherwise an available SMS channel is tried below.
            if (record.getRegion().getOnlineChannel().isAvailable() && userRepository.isLoggedIn()) {
                if (DemoMode.isActive()) {
                    // In demo mode the record is reported first, and when local confirmation
                    // applies and the region does not require the server, the return below skips
                    // the real send, so success comes only from this observer.
                    alarmCallService.report(record, false).d(new BaseObserver<AlarmRecord>() {
                        @Override
                        public void onResult(AlarmRecord rec) {
                            super.onResult(rec);
                            if (DemoMode.isLocalConfirmation() && !rec.getRegion().requiresServer()) {
                                alarmStorage.save(rec);
                                handleCallSuccess(rec);
                            }
                        }
                    });

                    if (DemoMode.isLocalConfirmation() && !record.getRegion().requiresServer()) {
                        return;
                    }
                } else if (DemoMode.isLocalConfirmation() && !record.getRegion().requiresServer()) {
                    alarmStorage.save(record);
                    handleCallSuccess(record);
                    return;
                }

                // A network error falls back to SMS when allowed, playing the error sound first;
                // otherwise the failure is shown with this record.
                alarmService.sendAlarm(record).d(new BaseObserver<AlarmRecord>() {
                    @Override
                    public void onResult(AlarmRecord rec) {
                        super.onResult(rec);
                        alarmStorage.save(rec);
                        handleCallSuccess(rec);
                        analytics.alarmEvents().logSent(Source.NETWORK, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        analytics.alarmEvents().logSent(Source.NETWORK, false);
                        if (record.getRegion().getSmsChannel().isAvailable() && DemoMode.isSmsAllowed()) {
                            if (isViewAttached()) {
                                view().playSound(R.raw.alarm_error, false);
                            }
                            fallbackToSms(record);
                        } else {
                            handleCallFailure(record);
                        }
                    }
                });
                return;
            }

            if (record.getRegion().getSmsChannel().isAvailable() && DemoMode.isSmsAllowed()) {
                fallbackToSms(record);
                return;
            }
        }

        // Reached when the location is invalid or no channel is usable; failure is reported after
        // 1.5 s with no record.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(this::failWithoutAlarm, 1500L);
    }

    private void fallbackToSms(AlarmRecord alarm) {
        if (isViewAttached()) {
            statusCode = 3;
            view().showStatus(getStatusText(), true);
        }
        // The SMS copy is marked as not online before it is sent.
        sendSmsMessage(alarm.withOnline(false));
    }

    private void sendSmsMessage(AlarmRecord alarm) {
        // Without a view no SMS can be sent, so the attempt is logged as a failed SMS send and
        // dropped.
        if (!isViewAttached()) {
            analytics.alarmEvents().logSent(Source.SMS, false);
            return;
        }

        User user = userRepository.getUser();
        // The device type sent with the call parameters is "GMS" when Google Play services is
        // present, else "HMS".
        String deviceType = ServiceUtils.hasGooglePlayServices(context) ? "GMS" : "HMS";
        CallParams callParams = CallParams.create(appInfo, networkManager.getNetworkType(), deviceType);

        Message message = Message.Companion
                .forUser(user)
                .withAlarm(alarm)
                .withCallParams(callParams);

        // Stored before the view sends the SMS so onCallResult has the record when the result
        // arrives.
        pendingAlarm = alarm;

        String phone = alarm.getRegion().getSmsChannel().getNumber();
        String body = messageBuilder.build(message);
        view().sendSms(phone, body);
        // Success is logged once the SMS is handed to the view, not when delivery is confirmed.
        analytics.alarmEvents().logSent(Source.SMS, true);
    }

    @Keep
    public void setCountdownValue(int seconds) {
        // Repeated values are skipped, so the text changes only when the whole second changes; 0
        // is stored but not shown.
        if (!isViewAttached() || countdownSeconds == seconds) {
            return;
        }
        countdownSeconds = seconds;
        if (seconds > 0) {
            view().showStatus(getStatusText(), false);
        }
    }

    private void startCountdown() {
        // Ticks every 1000 ms over countdownSeconds seconds; with 5 s a tick at 3990 ms left
        // rounds to 4 and shows the plural text with 4, while a count of 1 shows the singular
        // text.
        countdownTimer = new CountDownTimer(TimeUnit.SECONDS.toMillis(countdownSeconds), 1000L) {
            @Override
            public void onFinish() {
                cancelCountdown();
                // An accurate call status sends immediately (status 2); otherwise status 1 is
                // shown and the wait for accuracy starts.
                if (repository.getCallStatus() != null && repository.getCallStatus().isAccurate()) {
                    statusCode = 2;
                    if (!isViewAttached()) {
                        return;
                    }
                    view().showStatus(getStatusText(), true);
                    view().stopSound();
                    prepareAlarm();
                } else {
                    statusCode = 1;
                    if (!isViewAttached()) {
                        return;
                    }
                    view().showStatus(getStatusText(), true);
                    startResponseTimeout();
                }
            }

            @Override
            public void onTick(long millis) {
                setCountdownValue(Math.round((float) millis / 1000.0f));
            }
        };

        if (isViewAttached()) {
            view().showStatus(getStatusText(), false);
            view().playSound(R.raw.alarm_countdown, false);
        }
        countdownTimer.start();
    }

    // Waits up to five seconds for an accurate location before sending anyway.
    private void startResponseTimeout() {
        if (isViewAttached()) {
            // The Timer callback below runs on its own thread, so beginSending is posted to the UI
            // thread, as is the info refresh here.
            view().getActivity().runOnUiThread(() -> updateInfoText());
        }
        cancelTimeoutTimer();
        timeoutTimer = new Timer();
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!isViewAttached()) {
                    return;
                }
                view().getActivity().runOnUiThread(() -> beginSending());
            }
        }, 5000L);
        // Polling starts straight away, alongside the 5 s timeout.
        pollLocation();
    }

    private void startPeriodicUpdates() {
        // Any earlier refresh timer is cancelled first, so repeated attaches do not stack timers.
        cancelPeriodicUpdates();
        refreshTimer = new Timer();
        refreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (!isViewAttached()) {
                    return;
                }
                Activity activity = view().getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> updateInfoText());
                }
            }
        }, 1500L, 1500L);
    }

    private String getStatusText() {
        switch (statusCode) {
            case 0:
                // During the countdown, more than one second left gives the plural text with the
                // count, and one or fewer gives the singular text.
                return countdownSeconds > 1
                        ? resourceProvider.getFormattedString(R.string.alarmactivation_statuscancelplural, countdownSeconds)
                        : resourceProvider.getString(R.string.alarmactivation_statuscancelsingular);
            case 1:
                return resourceProvider.getString(R.string.alarmactivation_statuswaitinglocationaccuracy);
            case 2:
                return resourceProvider.getString(R.string.alarmactivation_statussendingmessage);
            case 3:
                return resourceProvider.getString(R.string.alarmactivation_statussendingsmsios);
            case 4:
                return resourceProvider.getString(R.string.alarmactivation_statuscallsuccess);
            case 5:
                return resourceProvider.getString(R.string.alarmactivation_statuscallfailure);
            case 6:
                return resourceProvider.getString(R.string.alarmactivation_statustestsuccess);
            case 7:
                return resourceProvider.getString(R.string.alarmactivation_statustestcallerror);
            // An unknown code yields null.
            default:
                return null;
        }
    }

    private void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    private void cancelTimeoutTimer() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    private void cancelPeriodicUpdates() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    private void updateInfoText() {
        if (!isViewAttached()) {
            return;
        }

        view().showLocation(repository.getLocation());
        String formatted = what3WordsProvider.resolve(repository.getCallStatus());
        Location location = repository.getLocation();

        // A missing text, missing location or stale location falls back to the generic sending
        // message instead of the resolved text.
        if (formatted == null || location == null || LocationUtils.isStale(location)) {
            view().showInfo(resourceProvider.getString(R.string.alarmactivation_infosendingmessage));
        } else {
            view().showInfo(resourceProvider.getString(R.string.alarmactivation_what3words) + "\n" + formatted);
        }
    }

    // Polls for an accurate location up to five times while the timeout is running.
    private void pollLocation() {
        // A null timeout means sending has already begun or the wait was cancelled, so polling
        // stops.
        if (timeoutTimer == null) {
            return;
        }

        attemptCount++;

        // With location off or no permission nothing is fetched and the 5 s timeout alone triggers
        // sending.
        if (repository.isLocationEnabled() && repository.hasLocationPermission()) {
            repository.fetchCallStatus()
                    .B(Schedulers.io())
                    .u(ei.b_2.e())
                    .a(new BaseObserver<CallStatus>() {
                        @Override
                        public void onResult(CallStatus status) {
                            super.onResult(status);
                            // An accurate status sends at once; otherwise polling repeats while
                            // attemptCount is below 5, so the fifth inaccurate result or error
                            // ends polling and the timeout then sends.
                            if (status.isAccurate()) {
                                beginSending();
                            } else if (attemptCount < 5) {
                                pollLocation();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (attemptCount < 5) {
                                pollLocation();
                            }
                        }
                    });
        }
    }
}
