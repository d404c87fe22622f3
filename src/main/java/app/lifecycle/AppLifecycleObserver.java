/*
 * Reacts to lifecycle callbacks by stopping and restarting location tracking, launching the
 * foreground LocationService, fetching remote config and starting update and sync work. onCreate
 * and onResume both stop any running tracker and post a LocationEvent before deciding whether to
 * track again. onStart runs the data path, which hands syncFcmToken to the notification stream
 * chain, and that step leads to SyncManager.syncAll. onPause and onStop only change flags and
 * IncidentStore state. The paused flag links onPause to the next onStart and decides whether
 * remote config is fetched.
 */
package app.lifecycle;

import G9.b_2;

import H9.s_2;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.di.SyncManager;
import app.location.LocationTracker;
import app.model.RescueRegion;
import app.model.AppRegionPreferences;
import app.model.wrapper.LocationEvent;
import app.remoteconfig.RemoteConfigManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;
import com.jalmetix.zachranka.core.data.store.IncidentStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.StoreRestrictionChecker;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.services.LocationService;

import rx.usecase.ErrorLoggingMaybeObserver;

import update.AppUpdateChecker;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class AppLifecycleObserver implements DefaultLifecycleObserver {

    /**
     * Set by onPause and cleared at the end of onStart; while it is true, syncPendingData skips
     * the remote config fetch.
     */
    private boolean paused = false;
    /**
     * True between onStart and onStop; read from outside only through isStarted.
     */
    private boolean started = false;

    /**
     * Package-private so AppLifecycleObserverInjector can assign it after construction; it and the
     * fields below stay null until that happens.
     */
    Context context;
    LocationTracker preferences;

    UserStore userRepository;

    SyncManager syncManager;

    NotificationStore pageStore;

    DeviceInfo batteryMonitor;

    IncidentStore locationState;

    GuardianAngelStore networkState;

    RemoteConfigManager offlineCache;

    StoreRestrictionChecker mapCache;

    AppUpdateChecker syncWorker;

    /**
     * Runs the AppUpdateChecker update task, passing an anonymous ErrorLoggingMaybeObserver to it.
     */
    private void startWorker() {
        syncWorker
                .createUpdateTask()
                .a(new ErrorLoggingMaybeObserver() {
                });
    }

    /**
     * Three cases: with no stored token, one is requested from Firebase and the flow continues in
     * saveFcmToken; with a token but no last sync, the sync starts directly; with both set,
     * nothing happens.
     */
    private void syncFcmToken() {
        User user = userRepository.getUser();
        if (user.fcmToken() == null) {
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(this::saveFcmToken);
        } else if (user.lastSync() == null) {
            startSync();
        }
    }

    /**
     * Stores the token before starting the sync, so a later syncFcmToken call finds a token and
     * takes the lastSync branch instead.
     */
    private void saveFcmToken(String token) {
        userRepository.setFcmToken(token);
        startSync();
    }

    /**
     * Called only from onCreate, after its location, permission and shouldStartLocationService
     * checks pass.
     */
    private void startLocationService() {
        Intent serviceIntent = new Intent(context, LocationService.class);
        context.startForegroundService(serviceIntent);
    }

    /**
     * Needs location enabled and foreground permission only; background permission is checked in
     * onCreate, not here.
     */
    private void resumeRecording() {
        if (preferences.isLocationEnabled()) {
            if (preferences.hasForegroundPermission()) {
                preferences.start();
            }
        }
    }

    private void postEvent() {
        EventBus.getDefault().post(new LocationEvent());
    }

    private void stopRecording() {
        if (preferences.isLocationEnabled()) {
            preferences.stop();
        }
    }

    /**
     * Stops tracking before posting the LocationEvent, so the event always comes after any running
     * tracker has been stopped.
     */
    private void refreshState() {
        stopRecording();
        postEvent();
    }

    /**
     * The fetch depends on paused, which onStart clears only after this call, so the first start
     * fetches while a start that follows a pause does not; without a complete profile, the method
     * ends after that step.
     */
    private void syncPendingData() {
        if (!paused) {
            offlineCache.fetchConfig();
        }

        if (!userRepository.isProfileComplete()) {
            return;
        }

        // The default region is always included, the others only when the checker accepts them
        List<RescueRegion> regions = new ArrayList<>();
        for (RescueRegion region : AppRegionPreferences.alertRegions) {
            if (region == RescueRegion.getDefault() || mapCache.isRestricted(region)) {
                regions.add(region);
            }
        }
        // One stream per selected region; for example, with the default region plus two others of
        // which the checker accepts one, two streams are built.
        List streams = new ArrayList<>();
        for (RescueRegion region : regions) {
            streams.add(pageStore.observeNotifications(region, false));
        }
        // syncFcmToken is passed into this chain as a method reference instead of being called
        // here directly.
        s_2.s(streams)
                .e()
                .r()
                .y(Z9.a_2.d())
                .q(b_2.d())
                .l(this::syncFcmToken)
                .u();
    }

    /**
     * Reached from syncFcmToken or saveFcmToken; passes an anonymous ErrorLoggingMaybeObserver to
     * the syncAll result.
     */
    private void startSync() {
        this.syncManager
                .syncAll()
                .a(new ErrorLoggingMaybeObserver() {
                });

    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // Stops tracking first so resumeRecording starts it again from a stopped state when it is
        // still allowed.
        refreshState();
        resumeRecording();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        // Records the pause for the next onStart and turns off IncidentStore updates.
        paused = true;
        locationState.setUpdateAllowed(false);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        refreshState();
        // For example, a battery level of 30 with isActive false still starts the service if
        // GuardianAngelStore reports isUpdated.
        if (preferences.isLocationEnabled() && preferences.hasBackgroundPermission()) {
            if (shouldStartLocationService()) {
                startLocationService();
            }
        }
    }

    private boolean shouldStartLocationService() {
        return isBatteryOkForLocation() || hasPendingWork();
    }

    private boolean hasPendingWork() {
        return networkState.isUpdated();
    }

    private boolean isBatteryOkForLocation() {
        // The level bound is inclusive: 25.0 passes, 24.9 fails, and isActive() must also hold.
        return locationState.isActive() && batteryMonitor.getBatteryLevel() >= 25.0;
    }

    public boolean isStarted() {
        return started;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // started is set before the sync, so isStarted already returns true during it; paused is
        // reset last so syncPendingData still sees the pause.
        started = true;
        syncPendingData();
        startWorker();

        paused = false;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        started = false;
    }
}
