/*
 * Holds the presenter logic shared by alarm screens. On attach it registers with EventBus, pushes
 * the active and muted state, runs one tick, and starts a repeating timer whose ticks run on the
 * UI thread. Each tick rewrites coordinates, address, region and the call or stop label, then
 * either schedules a region sync or, when location is off at attach time, resets the view. The
 * host is a TabBarActivity or an AlarmActivity, whose flags guard those one-time resets and
 * retries. detach undoes the registration, the timer and the active state.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import app.location.LocationTracker;
import app.location.SettingsStore;
import app.arealocator.AreaLocator;
import app.resources.ResourceHelper;
import app.resources2.ResourceIds;
import app.config.ConfigurativeDefaults;
import app.config.ConfigurativePresets;
import app.locale.LocaleUtils;
import app.emergency2.EmergencyPhoneResolver;
import app.model.DisplayMode;
import app.region.Country;
import format.CoordinateFormatter;
import outing2.Outing2;
import app.model.wrapper.TourEvent;
import presenterbase.DetailPresenter;
import alarmview.AlarmView;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;
import com.jalmetix.zachranka.core.data.store.OutingStore;
import com.jalmetix.zachranka.core.ui.tabbar.BaseTabBarActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.location.Address2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseAlarmPresenter <T extends AlarmView> extends DetailPresenter<T> {

    /**
     * Chooses the timer period, 200 ms while no location is known and 1500 ms once one arrives;
     * becoming true restarts the timer.
     */
    private boolean hasLocation = false;
    protected boolean isActive = false;
    /**
     * Set by a TourEvent and cleared only by clearAlarmDismissed. While it is set, region syncs
     * and location resets are skipped, and isAlarmAvailable returns false.
     */
    protected boolean alarmDismissed = false;
    private Timer refreshTimer;
    boolean muted;

    AreaLocator settings;

    EmergencyPhoneResolver phoneFormatter;
    ResourceHelper stringResources;
    UserStore userStore;

    CoordinateFormatter locationFormatter;
    LocationTracker alarmData;
    SettingsStore geoFormatter;
    GuardianAngelStore sessionManager;
    OutingStore procedureStore;

    /**
     * These constructor flags are consumed on the first attach: pendingAttachStart triggers a
     * delayed retryAlert, which passes pendingAlert on and then clears it.
     */
    private boolean pendingAttachStart;
    private boolean pendingAlert;

    public BaseAlarmPresenter(boolean attachStart, boolean hasAlert) {
        pendingAttachStart = attachStart;
        pendingAlert = hasAlert;
    }

    private void showNotifications(ArrayList data) {
        if(hasModel()) {
            getModel().showItems(data);
        }
    }

    private void resumeIfActive() {
        if (hasModel() && isActive) toggleActive();
    }

    private void showStopped() {
        if(hasModel()) {
            getModel().startAlarm();
        }
    }

    private void refreshAlarmState() {
        syncRegion(alarmData.resolveRegion());
    }

    /**
     * Cancels any previous timer first, so at most one runs. TimerTask runs on a background
     * thread, so each tick moves to the activity's UI thread, and ticks are skipped while detached
     * or when the view gives no activity.
     */
    private void startTimer() {
        cancelTimer();
        // Before a fix the view refreshes five times a second; after one it refreshes every 1.5 s.
        long period = hasLocation ? 1500L : 200L;
        refreshTimer = new Timer();
        refreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (!hasModel()) return;

                Activity activity = getModel().getScreenData();
                if (activity != null) activity.runOnUiThread(() -> {
                    onTimerTick(false);
                });
            }
        }, period, period);
    }

    private void cancelTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }


    private void updateLocationText() {
        if (!hasModel()) return;

        Location location = alarmData.getLocation();
        Address2 region = alarmData.resolveRegion();

        if (location != null) {
            String address = geoFormatter.resolveAddress(alarmData.getLocation());
            // The address is replaced by null when it could not be resolved, the region is
            // unknown, or isUnsecureSupported holds for the region.
            getModel().showDialog(locationFormatter.formatCoordinates(location), address == null || region==null || ConfigurativePresets.isUnsecureSupported(region) ? null : address);
        } else {
            getModel().showDialog(stringResources.getString(ResourceIds.noLocationText), null);
        }
        getModel().showAddress(region);

        getModel().setActive(isActive);

        if (isActive) {
            getModel().showMessage(stringResources.getString(ResourceIds.stopLabel));
        } else {
            String phoneText = phoneFormatter.getDisplayNumber(region);

            // Without a resolved region, a stored display number replaces the resolver's whenever
            // that key holds a value.
            if(region == null && (style.read("com.jalmetix.zachranka.cz.alarm.emergencyPhoneDisplayNumber") != null)){
                phoneText = (String) style.read("com.jalmetix.zachranka.cz.alarm.emergencyPhoneDisplayNumber");
            }

            getModel().showMessage(phoneText);
        }
    }

    /**
     * attach is true only for the call from onViewAttached, while timer ticks pass false, so the
     * location-off reset happens only at attach time.
     */
    private void onTimerTick(Boolean attach) {
        updateLocationText();

        if (alarmData.isLocationEnabled()) {
            // With location on, the region sync runs 100 ms later on the current looper, or on the
            // main looper when this thread has none.
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::refreshAlarmState, 100);
        } else if (hasModel() && attach && !alarmDismissed) {
            // Each host's flag guards the reset, so repeated attaches to the same activity reset
            // the view only once.
            if (getModel().getScreenData() instanceof TabBarActivity) {
                BaseTabBarActivity activity = (TabBarActivity) getModel().getScreenData();

                if (!activity.getLocked()) {
                    activity.setLocked(true);
                    getModel().reset();
                }
            } else if( getModel().getScreenData() instanceof AlarmActivity){
                AlarmActivity activity = (AlarmActivity) getModel().getScreenData();

                if (!activity.isAlarmRaised()) {
                    activity.setAlarmRaised(true);
                    getModel().reset();
                }
            }
        }

        // The first fix switches the timer from the 200 ms period to 1500 ms.
        if (!hasLocation && alarmData.getLocation() != null) {
            hasLocation = true;
            startTimer();
        }
    }

    /**
     * Skips unknown regions, a locator that is not ready, a dismissed alarm, and regions where
     * isUnsecureSupported holds. Otherwise showRetry runs only when the host's stored country
     * differs, and the host then stores the new one so later ticks do nothing.
     */
    private void syncRegion(Address2 region) {
        if (region == null) return;
        if (!settings.isReady()) return;
        if (alarmDismissed) return;

        if(ConfigurativePresets.isUnsecureSupported(region)) return;


        if (hasModel()) {
            if (getModel().getScreenData() instanceof TabBarActivity) {
                BaseTabBarActivity activity = (TabBarActivity) getModel().getScreenData();

                if (activity.getRouter() != region.getCountry()) {
                    activity.setRouter(region.getCountry());
                    getModel().showRetry();
                }
            } else if( getModel().getScreenData() instanceof AlarmActivity){
                AlarmActivity activity = (AlarmActivity) getModel().getScreenData();

                if (activity.getRegion() != region.getCountry()) {
                    activity.setRegion(region.getCountry());
                    getModel().showRetry();
                }
            }
        }
    }


    private void resetProgress() {
        if (hasModel()) {
            getModel().setLoading(false);
            getModel().setVolume(0.0f);
        }
    }

    private void retryAlert() {
        updateAlarmButtons(false, pendingAlert);
        // Cleared after use, so any later call reports no new notifications.
        pendingAlert = false;
    }

    public void onAlarmHeld(int millis) {
        if (hasModel()) {
            getModel().stopAlarm();
            getModel().setLoading(true);
            getModel().setActive(isActive);

            // A hold of at most 1500 ms also dismisses: 1200 ms dismisses, while 3000 ms does not.
            if (millis <= 1500L) {
                getModel().dismiss();
            }
        }
    }

    public void onAlarmReleased() {
        if (hasModel()) {
            getModel().stopAlarm();
            updateAlarmButtons(false, false);
        }
    }

    public void onProgressUpdate(int millis) {
        if (hasModel()) {
            getModel().showCount(millis);
            getModel().setActive(isActive);
        }
    }

    public void onDismiss() {
        if(hasModel()) {
            getModel().clearAlarm();
        }
    }

    public void postNotifications(ArrayList data) {
        // showNotifications checks attachment when it finally runs 300 ms later, so a detach in
        // between drops the items.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> showNotifications(data), 300);
    }

    public void hideStatus() {
        if(hasModel()) {
            getModel().setVisible(false);
        }
    }

    public void startCountdown() {
        if (hasModel()) {
            getModel().showProgress();

            // After one second, resumeIfActive calls toggleActive only if the presenter is still
            // attached and active, which switches the active state off.
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::resumeIfActive, 1000L);
        }
    }

    public void showLocation() {
        if (!hasModel()) return;
        Location location = alarmData.getLocation();

        if (location != null) {
            getModel().showLocation(location);
        }
    }

    public void scheduleStopped() {
        // showStopped checks attachment when it runs 300 ms later, so a detach in between cancels
        // its effect.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::showStopped, 300);
    }

    /**
     * Order matters: the model is attached before the tick reads it, and hasLocation is set before
     * startTimer picks its period.
     */
    public void onViewAttached(T view) {
        super.attach(view);

        EventBus.getDefault().register(this);

        hasLocation = alarmData.getLocation() != null;
        view.setActive(isActive);
        view.setMuted(muted);

        // The tick may itself call startTimer when a fix has just appeared; startTimer cancels the
        // earlier timer, so only one remains.
        onTimerTick(true);
        startTimer();

        if (pendingAttachStart) {
            pendingAttachStart = false;
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::retryAlert, 100);
        }
    }

    @Override
    protected DisplayMode getMode() {
        return DisplayMode.HIGH;
    }

    /**
     * Unregistering and stopping the timer come first, so no event or tick reaches a detached
     * view. An active alarm is toggled off while the model is still attached, so the view still
     * receives that change.
     */
    @Override
    public void detach() {
        EventBus.getDefault().unregister(this);
        cancelTimer();

        if (hasModel()) {
            getModel().stopAlarm();
        }

        if (isActive) toggleActive();

        super.detach();
    }

    /**
     * Returns the first pending outing, or null when the list is empty.
     */
    protected Outing2 getFirstProcedure() {
        List<Outing2> outings = procedureStore.getPendingOutings();

        if (!outings.isEmpty()) {
            return outings.get(0);
        }

        return null;
    }

    protected boolean hasSession() {
        return sessionManager.isUpdated();
    }

    protected boolean hasProcedure() {
        return getFirstProcedure() != null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(TourEvent event) {
        if(hasModel()) {
            alarmDismissed = true;
            getModel().hideKeyboard();
        }
    }

    /**
     * Location counts as available when a fix exists, or when location is enabled and foreground
     * permission is granted. The result is false when dismissed, or when there is neither location
     * nor a visible-alarm flag on the host; other host types count as not visible.
     */
    public boolean isAlarmAvailable() {
        boolean hasLocation = alarmData.getLocation() != null || (alarmData.isLocationEnabled() && alarmData.hasForegroundPermission());
        boolean alarmViewIsVisibleInActivity= false;

           // Call only while attached, because getModel() is used without checking.
           if(getModel().getScreenData() instanceof TabBarActivity){
               TabBarActivity activity = ((TabBarActivity)getModel().getScreenData());
               alarmViewIsVisibleInActivity = activity.getVerified();
        } else if(getModel().getScreenData() instanceof  AlarmActivity){
               AlarmActivity activity = ((AlarmActivity) getModel().getScreenData());
               alarmViewIsVisibleInActivity = activity.isAlarmVisible();
        }

        if ((!hasLocation && !alarmViewIsVisibleInActivity) || alarmDismissed) {
            return false;
        }
        return true;

    }

    public boolean isActive() {
        return isActive;
    }

    /**
     * The flag flips even while detached. Becoming active hides progress, dismisses, and shows the
     * stop label; becoming inactive hides the dialog and shows the region's display number.
     */
    public void toggleActive() {
        isActive = !isActive;

        if(hasModel()) {
            if (isActive) {
                getModel().hideProgress();
                getModel().dismiss();
                getModel().showMessage(stringResources.getString(ResourceIds.stopLabel));
            } else {
                String phoneText = phoneFormatter.getDisplayNumber(alarmData.resolveRegion());
                getModel().hideDialog();
                getModel().showMessage(phoneText);
            }

            getModel().updateFlags(isActive, hasSession(), hasProcedure(), true);
            getModel().setActive(isActive);
        }
    }

    public void clearAlarmDismissed() {
        alarmDismissed = false;
    }

    /**
     * The setVisible path is taken for a region that is marked not-emergency and supports
     * isUnsecureSupported, or for a user whose medical info reports deafness or speech issues, or
     * when the saved language is special. Everyone else gets updateState, with a badge when
     * activating or when there are new notifications.
     */
    public void updateAlarmButtons(boolean activation, boolean hasNewNotifications) {
        if(hasModel()) {
            Address2 region = alarmData.resolveRegion();
            User user = userStore.getUser();
            boolean isSpecialLanguage = ConfigurativeDefaults.isSpecialLanguage(LocaleUtils.getSavedLanguage());
            boolean showLocationNameUnavailable = false;
            boolean isUnsecured = false;

            if (region !=null && ConfigurativeDefaults.isNotEmergencyRegion(region)) {
                if (ConfigurativePresets.isUnsecureSupported(region) ) {
                    isUnsecured = true;
                }

            }

            if(user.medicalInfo().deaf() || user.medicalInfo().speechIssues() || isSpecialLanguage){
                isUnsecured = true;
            }


            // Slovak regions of type 2 also force the visible state true on either path.
            if (region != null && region.getCountry() == Country.SLOVAKIA && region.type() == 2) {
                showLocationNameUnavailable = true;
            }


            boolean showBadge = activation || hasNewNotifications;

            if(isUnsecured) {
                getModel().setVisible(activation || showLocationNameUnavailable);
            } else {
                getModel().updateState(activation || showLocationNameUnavailable, showBadge);
            }
        }

        // The one-second progress reset is posted even when no view is attached, because
        // resetProgress checks attachment itself.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::resetProgress, 1000L);
    }
}
