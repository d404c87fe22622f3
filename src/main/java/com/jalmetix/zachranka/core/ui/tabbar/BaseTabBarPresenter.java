/*
 * Coordinates the tab bar. attachView registers for bus events, shows currentTab and asks for the
 * first missing permission. resumeTabBar resets the per-resume flags, refreshes badges and handles
 * any deep link in routeParams (maintenance, chat URL, notification detail or app update), or else
 * calls onTabSelected. alarmActivation and alarmConfirmed are shared by restoreRoute, showAlarm,
 * showUrl and handleNotificationIntent, and switchTab passes them to the view. Subclasses supply
 * refreshBadges and onTabSelected.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import app.di.SyncManager;
import app.model.AppRegionPreferences;
import app.model.DeepLinkParam;
import app.model.DeepLinkScreen;
import app.model.LocationPermission;
import app.model.NotificationType;
import app.model.RescueRegion;
import app.model.wrapper.AppMetadataHolder;
import app.model.wrapper.BooleanHolder;
import app.model.wrapper.EmptyModelHolder;
import app.model.wrapper.LocatorHolder;
import app.model.wrapper.QueryHolder;
import app.model.wrapper.StringHolder;
import app.model.wrapper.TrackingEvent;
import ui.DetailView;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;

import schedulers.ObserveScheduler;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import presenterbase.ScreenPresenter;

import update.AppUpdateChecker;

import rx.usecase.ErrorLoggingMaybeObserver;

public abstract class BaseTabBarPresenter extends ScreenPresenter {

    AppRegionPreferences regionManager;
    SyncManager dataManager;
    AppUpdateChecker updateChecker;
    HashMap routeParams;
    DeepLinkScreen initialRoute;
    Context context;

    protected DeepLinkScreen currentTab;
    protected boolean urlOpened;
    protected boolean navigated = false;
    protected boolean pendingNotification = false;
    protected boolean alarmActivation = false;
    protected boolean alarmConfirmed = false;
    protected boolean alarmShown = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(BooleanHolder flag) {
        // onTabSelected runs only with an attached view and a true flag; badges refresh in either
        // case.
        if (hasModel() && flag.flag) {
            onTabSelected();
        }
        refreshBadges();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(EmptyModelHolder emptyObject) {
        if (hasModel()) ((DetailView) getModel()).setButtonsEnabled(true, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(LocatorHolder selected) {
        // The progress indicator is shown only while the locator tab is current.
        if (hasModel()) ((DetailView) getModel()).setProgressVisible(currentTab == DeepLinkScreen.LOCATOR);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(QueryHolder query) {
        selectTab(query.query);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(StringHolder link) {
        if (link.text != null) {
            // The link opens 250 ms later through showUrl, which applies the once-only and alarm
            // checks.
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                    .postDelayed(() -> showUrl(link), 250);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(TrackingEvent event) {
        if (hasModel()) ((DetailView) getModel()).refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(AppMetadataHolder metadataHolder) {
        refreshBadges();
    }

    private void showUrl(StringHolder link) {
        // A URL opens at most once until resumeTabBar clears urlOpened, and none opens while an
        // alarm activation is pending.
        if (hasModel() && !urlOpened && !alarmActivation) {
            ((DetailView) getModel()).openUrl(link.text);
            urlOpened = true;
        }
    }

    private void requestPermissionOnUiThread(LocationPermission permission) {
        if (hasModel()) {
            Activity activity = ((DetailView) getModel()).getScreenData();
            // If the view has no activity, the permission request is dropped.
            if (activity != null) activity.runOnUiThread(() -> requestPermission(permission));
        }
    }

    // Aligns the stored POI region with the profile region once, then falls back to the default region
    private void ensurePoiRegion() {
        // The region is null when there is no session or profile, which skips the one-time
        // alignment.
        RescueRegion region = AppSession.current() != null && AppSession.current().getProfile() != null ? AppSession.current().getProfile().getRegion() : null;
        if (region != null && !Prefs.get("com.jalmetix.zachranka.cz.locator.poiAppRegionSetup", Boolean.FALSE)) {
            RescueRegion poiRegion = Prefs.get("com.jalmetix.zachranka.cz.locator.poiAppRegion", RescueRegion.getDefault());
            // The profile region is applied only when it differs from the stored POI region and is
            // in hungaryRegions; the setup flag then stops this block from running again.
            if (region != poiRegion && AppRegionPreferences.hungaryRegions.contains(region)) {
                regionManager.setIntraAppRegion(region);
            }
            Prefs.put("com.jalmetix.zachranka.cz.locator.poiAppRegionSetup", Boolean.TRUE);
        }

        RescueRegion poiRegion = Prefs.get("com.jalmetix.zachranka.cz.locator.poiAppRegion", RescueRegion.getDefault());
        // On every locator switch, a stored POI region outside hungaryRegions is reset to the
        // default region.
        if (!AppRegionPreferences.hungaryRegions.contains(poiRegion)) {
            regionManager.setIntraAppRegion(RescueRegion.getDefault());
        }
    }

    private void switchTab(DeepLinkScreen tab) {
        if (!hasModel()) return;
        // With no view attached nothing changes, including currentTab.
        if (tab == DeepLinkScreen.LOCATOR) ensurePoiRegion();
        currentTab = tab;
        ((DetailView) getModel()).showTendency(tab, alarmActivation, alarmConfirmed);
    }

    private void requestPermission(LocationPermission permission) {
        PermissionChecker.request(permission).subscribe(new PermissionCallback(this));
    }

    /**
     * Returns true only when it acted by showing a rationale or posting a request. Granted or
     * unavailable permissions return false so the caller moves on.
     */
    private boolean handlePermission(LocationPermission permission) {
        if (!hasModel()) return false;
        if (PermissionChecker.isGranted(permission)) return false;
        if (!PermissionChecker.isAvailable(permission)) return false;

        if (PermissionChecker.needsRationale(permission)) {
            ((DetailView) getModel()).showDanger(permission);
        } else {
            requestPermissionOnUiThread(permission);
        }
        return true;
    }

    private void requestAllPermissions() {
        // Skipped on the alarm tab until alarmShown is set. The array order is the priority, and
        // the loop stops at the first permission that needs action, so each call raises at most
        // one prompt.
        if (currentTab != DeepLinkScreen.ALARM || alarmShown) {

            LocationPermission[] permissions = {LocationPermission.LOCATION_WHEN_IN_USE, LocationPermission.CALL_PHONE,
                    LocationPermission.NOTIFICATIONS, LocationPermission.LOCATION_ALWAYS};
            for (LocationPermission permission : permissions) {
                if (handlePermission(permission)) break;
            }
        }
    }

    public void openLocator() {
        if (currentTab != DeepLinkScreen.LOCATOR) selectTab(DeepLinkScreen.LOCATOR);
    }

    public void requestPermissionForTab(LocationPermission locationPermission) {
        requestPermissionOnUiThread(locationPermission);
    }

    public void openProfile() {
        if (currentTab != DeepLinkScreen.PROFILE) selectTab(DeepLinkScreen.PROFILE);
    }

    private Boolean handleNotificationIntent() {
        NotificationType type;
        // A handled deep link blocks repeats; a pending alarm activation is consumed and counts as
        // handled.
        if (pendingNotification) return false;

        if (alarmActivation) {
            alarmActivation = false;
            return true;
        }

        // The type is read once and checked for both maintenance and app update.
        type = (NotificationType) routeParams.get(DeepLinkParam.NOTIFICATION_TYPE);
        if (hasModel() && type == NotificationType.MAINTENANCE) {
            showMaintenance();
            return true;
        }

        String url = (String) routeParams.get(DeepLinkParam.URL);
        // Only a chat deep link with a URL opens it here, and it marks urlOpened so showUrl will
        // not open another.
        if (hasModel() && initialRoute == DeepLinkScreen.CHAT && url != null) {
            ((DetailView) getModel()).openUrl(url);
            urlOpened = true;
            return true;
        }

        NotificationInfo notification = (NotificationInfo) routeParams.get(DeepLinkParam.NOTIFICATION);
        if (hasModel() && initialRoute == DeepLinkScreen.NOTIFICATION_DETAIL && notification != null) {
            ((DetailView) getModel()).showNotification(notification);
            return true;
        }

        // An app-update link counts as handled even without a version, in which case no check
        // runs.
        if (hasModel() && type == NotificationType.APP_UPDATE) {
            String version = (String) routeParams.get(DeepLinkParam.APP_VERSION);
            if (version != null) {
                checkForUpdate(version);
            }
            return true;
        }

        return false;
    }

    public void resumeTabBar() {
        // Resetting these lets a URL open and navigation happen again after each resume.
        urlOpened = false;
        navigated = false;

        refreshBadges();

        // Once a deep link is handled, pendingNotification makes later resumes skip deep-link
        // handling and go to onTabSelected.
        if (handleNotificationIntent()) {
            this.pendingNotification = true;
        } else {
            onTabSelected();
        }
    }

    private void checkProfileRegion() {
        dataManager.syncAll()
                .observeOn(ObserveScheduler.main())
                .subscribe(new ProfileCheckCallback(this));
    }

    protected abstract void refreshBadges();
    protected abstract void onTabSelected();

    @Override
    public void detach() {
        EventBus.getDefault().unregister(this);
        super.detach();
    }

    public void attachView(DetailView splashView){
        super.attach(splashView);
        EventBus.getDefault().register(this);

        // Runs after attach so switchTab sees the view; alarmShown is cleared only after the
        // permission pass.
        switchTab(currentTab);
        requestAllPermissions();
        alarmShown = false;
    }

    protected void selectTab(DeepLinkScreen tab) {
        switchTab(tab);
        requestAllPermissions();
        navigated = false;

        onTabSelected();
    }

    public void showAlarm(boolean activateOnce, boolean fromSplash) {
        // The flags exist only during switchTab so showTendency receives them, and are reset right
        // after.
        alarmActivation = activateOnce;
        alarmConfirmed = fromSplash;

        switchTab(DeepLinkScreen.ALARM);

        alarmActivation = false;
        alarmConfirmed = false;
    }

    public void checkForUpdate(String version) {
        // The update task runs only when the checker reports it is newer than the given version,
        // and the store opens only when the task yields true.
        if (updateChecker.isNewerThan(version)) {
            updateChecker.createUpdateTask().subscribe(
                    new ErrorLoggingMaybeObserver<Boolean>() {
                        @Override
                        public void onResult(Boolean updateChecked) {
                            super.onResult(updateChecked);
                            if (updateChecked) {
                                updateChecker.openStore(context);
                            }
                        }
                    });
        }
    }

    public void showMaintenance() {
        if (!hasModel()) return;
        ((DetailView) getModel()).showRetry();

        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(this::checkProfileRegion, 500);
    }

    protected void restoreRoute(DeepLinkScreen route, HashMap params) {
        currentTab = route;

        // Both flags can be true only for the alarm route; params must be non-null here.
        alarmActivation = route == DeepLinkScreen.ALARM && params.get(DeepLinkParam.ACTIVATE_ALARM) == Boolean.TRUE;
        alarmConfirmed = route == DeepLinkScreen.ALARM && params.get(DeepLinkParam.ALARM_CONFIRMED) == Boolean.TRUE;
    }

    public void openAlarm() {
        if (currentTab != DeepLinkScreen.ALARM) selectTab(DeepLinkScreen.ALARM);
    }

    public void openInfo() {
        if (currentTab != DeepLinkScreen.INFO) selectTab(DeepLinkScreen.INFO);
    }
}
