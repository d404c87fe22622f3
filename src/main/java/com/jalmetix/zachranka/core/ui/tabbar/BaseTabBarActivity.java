/*
 * Base tab bar screen that a presenter drives through the view callbacks, turning them into HUD
 * overlays, toasts, dialogs, started activities and fragment swaps in one shared container. The
 * presenter and helpers are written into package-private fields from outside. onCreate builds the
 * HUDs and attaches the presenter, onResume resumes it and onDestroy detaches it. Deep-link extras
 * come in through createIntent and, for a reused instance, through onNewIntent, which forwards
 * maintenance, update and alarm requests to the presenter. Subclasses map each route to a fragment
 * in createFragment and may reuse fragments through fragmentCache.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.base2.BaseTransitionActivity;
import app.intents.IntentHelper;
import app.locator.LocatorFragment;
import app.locator.MainFragment;
import app.locator.SecondaryFragment;
import app.model.AppRegionPreferences;
import app.model.DeepLinkParam;
import app.model.DeepLinkScreen;
import app.model.LocationPermission;
import app.model.NotificationType;
import app.model.RescueRegion;
import app.poicategory.ui.PoiCategoryFragment;
import app.reference.AedFacilityType;
import app.region.Country;
import app.resources.ResourceHelper;
import app.resources2.ResourceIds;
import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;
import app.ui.binding.BadgeListBinding;
import app.emergency3.DialogFactory;
import ui.DetailView;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.ui.notificationdetail.NotificationDetailActivity;
import com.jalmetix.zachranka.core.ui.personalinfo.PersonalInfoActivity;
import com.jalmetix.zachranka.core.ui.verification.BaseVerificationActivity;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseTabBarActivity extends BaseTransitionActivity<BadgeListBinding> implements DetailView {

    /**
     * Built in initHuds and null before it runs: the primary HUD holds a progress indicator and
     * the other two hold images. Showing the secondary or tertiary HUD first dismisses the primary
     * one.
     */
    private KProgressHUD primaryHud;
    private KProgressHUD secondaryHud;
    private KProgressHUD tertiaryHud;

    /**
     * Set through BaseTabBarActivityInjector. onCreate calls attachView on the presenter and
     * initHuds reads resources, so both must be set before onCreate runs.
     */
    TabBarPresenterImpl presenter;
    IntentHelper navigator;
    FragmentManager fragmentManager;
    AppRegionPreferences appConfig;
    ResourceHelper resources;

    protected Country router;

    /**
     * Raw map from DeepLinkScreen to Fragment used by createFragment. Removing an entry makes the
     * next createFragment call for that route build a new fragment.
     */
    protected final Map fragmentCache = new HashMap();

    protected boolean verified = false;

    protected boolean locked = false;

    public static Intent openIntent(Context context, DeepLinkScreen route) {
        return createIntent(context, route, null, false);
    }

    /**
     * Always targets TabBarActivity. CLEAR_TOP with SINGLE_TOP makes an existing instance receive
     * the intent in onNewIntent instead of a new instance being created. routeParams is added only
     * when non-null, so readers get null for it otherwise.
     */
    public static Intent createIntent(Context context, DeepLinkScreen route, HashMap params, boolean isAfterVerification) {
        Intent intent = new Intent(context, TabBarActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("route", route);
        intent.putExtra("isAfterVerification", isAfterVerification);
        if (params != null) {
            intent.putExtra("routeParams", params);
        }
        return intent;
    }

    private void onChatTabClick(View view) {
        presenter.openAlarm();
    }

    private void onNotificationTabClick(View view) {
        presenter.openInfo();
    }

    private void onProfileTabClick(View view) {
        presenter.openProfile();
    }

    private void setToolbarTitle(String title) {
        // A null title hides the toolbar view; any other title shows it and sets the text.
        binding.iconOne.setVisibility(title != null ? View.VISIBLE : View.GONE);
        if (title != null) {
            binding.iconOne.setTitle(title);
        }
    }

    private void hideAlertHud() {
        tertiaryHud.dismiss();
    }

    /**
     * Shows primaryHud, but only while the inherited started flag is set and the activity is not
     * finishing. It is reached from showRetry.
     */
    private void hideLoadingHud() {
        if (started && !isFinishing()) {
            primaryHud.show();
        }
    }

    /**
     * Replaces the primary HUD with the tertiary one and dismisses it 3000 ms later. The handler
     * uses the calling thread's looper and falls back to the main looper when the thread has none.
     * clearMessages runs this through runOnUiThread.
     */
    private void showAlertHud() {
        if (started && !isFinishing()) {
            primaryHud.dismiss();
            tertiaryHud.show();
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::hideAlertHud, 3000);
        }
    }

    /**
     * Hands the string to the navigator as a link, exactly as openUrl does.
     */
    @Override
    public void showToast(String url) {
        navigator.openLink(url, this);
    }

    @Override
    public void openUrl(String url) {
        navigator.openLink(url, this);
    }

    @Override
    public void showMessage(String message) {
        // runOnUiThread lets the presenter call this from any thread.
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_LONG).show());
    }

    private void hideSecondaryHud() {
        secondaryHud.dismiss();
    }

    /**
     * Follows the same pattern as showAlertHud, but with secondaryHud. It is reached from
     * hideNotifications.
     */
    private void showSecondaryHud() {
        if (started && !isFinishing()) {
            primaryHud.dismiss();
            secondaryHud.show();
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::hideSecondaryHud, 3000);
        }
    }

    @Override
    public void clearMessages() {
        runOnUiThread(this::showAlertHud);
    }

    @Override
    public void showNotification(NotificationInfo info) {
        // Opens the detail screen for the notification's primary key and region; getScreenData
        // returns this activity.
        startActivity(NotificationDetailActivity.createIntent(getScreenData(), info.getPrimaryKey(), info.region));
    }

    public Country getRouter() {
        return this.router;
    }

    public boolean getVerified() {
        return this.verified;
    }

    public boolean getLocked() {
        return this.locked;
    }

    private void showNotification2(NotificationInfo info) {
        // Builds the notification's dialog with a listener that forwards both of its actions to
        // the presenter. It is only reached through isNotificationValid, on the UI thread.
        info.buildDialog(this, new TabBarNotificationListener(this)).x();
    }

    @Override
    public void setButtonsEnabled(boolean isSOSActive, boolean isOperational) {
        // Posts the swap instead of doing it at once, so the fragment transaction runs on the
        // handler's looper after the current message.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).post(() -> replaceWithAlarmFragment(isSOSActive, isOperational));
    }

    private void onAlarmConfirmed(LocationPermission alarmSettings, s0.f_2 dialog, s0.b_2 which) {
        presenter.requestPermissionForTab(alarmSettings);
    }

    /**
     * Removing the cached ALARM entry first makes createFragment build a fragment with the new
     * flags instead of returning an earlier one.
     */
    private void replaceWithAlarmFragment(boolean isSOSActive, boolean isOperational) {
        fragmentCache.remove(DeepLinkScreen.ALARM);

        Fragment fragment = createFragment(DeepLinkScreen.ALARM, isSOSActive, isOperational);
        fragmentManager.beginTransaction().replace(ResourceIdsPrimary.fragment_container, fragment).commit();
    }

    public void setLocked(boolean isLocked) {
        this.locked = isLocked;
    }

    /**
     * Goes through createFragment, which reuses a cached LOCATOR fragment if one exists.
     * setProgressVisible clears that entry before posting this.
     */
    private void showLocatorFragment() {
        Fragment fragment = createFragment(DeepLinkScreen.LOCATOR, false, false);
        fragmentManager.beginTransaction().replace(ResourceIdsPrimary.fragment_container, fragment).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initHuds runs after super.onCreate and before attachView, so the HUD fields exist before
        // the presenter gets its view.
        super.onCreate(savedInstanceState);
        initHuds();
        presenter.attachView(this);
    }

    /**
     * Subclasses that override this must call super so the three base HUDs are built. Each HUD
     * gets its own view, inflated without a parent.
     */
    protected void initHuds() {
        setupTransitions();
        clearReturnTransition();
        final AVLoadingIndicatorView progressView = (AVLoadingIndicatorView) LayoutInflater.from(this).inflate(ResourceIdsTertiary.hud_progress_indicator, null, false);
        final ImageView imageView = (ImageView) LayoutInflater.from(this).inflate(ResourceIdsTertiary.hud_image, null, false);
        final ImageView tertiaryImageView = (ImageView) LayoutInflater.from(this).inflate(ResourceIdsTertiary.hud_tertiary_image, null, false);
        primaryHud = KProgressHUD.create(this)
                .setLabel(resources.getString(ResourceIds.primary_hud_label))
                .setCustomView(progressView);
        secondaryHud = KProgressHUD.create(this)
                .setLabel(resources.getString(ResourceIds.secondary_hud_label))
                .setCustomView(imageView);
        tertiaryHud = KProgressHUD.create(this)
                .setLabel(resources.getString(ResourceIds.tertiary_hud_label))
                .setCustomView(tertiaryImageView);
    }

    @Override
    public void showHeader(String title) {
        runOnUiThread(() -> setToolbarTitle(title));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNewIntent(intent);
    }

    /**
     * Does nothing when the intent has no extras. The notification type and the ALARM route are
     * checked independently, so one intent can trigger both. Example: params {NOTIFICATION_TYPE:
     * APP_UPDATE} without APP_VERSION reaches no presenter call. An ALARM route with null params
     * calls showAlarm(false, false). Other routes are not acted on here.
     */
    private void handleNewIntent(Intent intent) {
        if (intent.getExtras() != null) {
            DeepLinkScreen screen = (DeepLinkScreen) intent.getSerializableExtra("route");
            HashMap params = (HashMap) intent.getSerializableExtra("routeParams");
            if (params != null && params.containsKey(DeepLinkParam.NOTIFICATION_TYPE)) {
                NotificationType type = (NotificationType) params.get(DeepLinkParam.NOTIFICATION_TYPE);
                if (type == NotificationType.MAINTENANCE) {
                    presenter.showMaintenance();
                }
                if (type == NotificationType.APP_UPDATE) {
                    String appVersion = (String) params.get(DeepLinkParam.APP_VERSION);
                    if (appVersion != null) {
                        presenter.checkForUpdate(appVersion);
                    }
                }
            }
            if (screen == DeepLinkScreen.ALARM) {
                boolean isSOSActive = false;
                boolean isOperational = false;
                if (params != null) {
                    // Compared by reference with Boolean.TRUE. A missing key yields null and
                    // leaves the flag false.
                    isSOSActive = params.get(DeepLinkParam.ACTIVATE_ALARM) == Boolean.TRUE;
                    isOperational = params.get(DeepLinkParam.ALARM_CONFIRMED) == Boolean.TRUE;
                }
                presenter.showAlarm(isSOSActive, isOperational);
            }
        }
    }

    @Override
    protected BadgeListBinding inflateBinding(LayoutInflater inflater) {
        return BadgeListBinding.inflate(inflater);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate.
        presenter.resumeTabBar();
    }

    /**
     * Returns the fragment to place in the shared container for a route; implementations may keep
     * it in fragmentCache.
     */
    protected abstract Fragment createFragment(DeepLinkScreen screen, boolean isSOSActive, boolean isOperational);

    @Override
    protected void initData() {
        super.initData();
        // Four tabs call presenter navigation methods, and the presenter decides what is shown
        // next. TabBarActivity wires a fifth tab after calling this.
        binding.mLayoutForBadgeOneThree.setOnClickListener(this::onLocatorTabClick);
        binding.mLayoutForBadgeOne.setOnClickListener(this::onChatTabClick);
        binding.mLayoutForBadgeOneTwo.setOnClickListener(this::onNotificationTabClick);
        binding.mLayoutForTextOneFour.setOnClickListener(this::onProfileTabClick);
    }

    private void onLocatorTabClick(View view) {
        presenter.openLocator();
    }

    @Override
    public void showEmptyState() {
        // Relaunches this screen on the default route with a MAINTENANCE notification type.
        // Because of the intent flags, an existing instance gets it in onNewIntent, and
        // handleNewIntent then calls presenter.showMaintenance.
        HashMap params = new HashMap();
        params.put(DeepLinkParam.NOTIFICATION_TYPE, NotificationType.MAINTENANCE);
        startActivity(createIntent(this, DeepLinkScreen.getDefault(), params, false));
    }

    public void setRouter(Country router) {
        this.router = router;
    }

    /**
     * Picks the locator content by region. HUNGARY, SLOVAKIA_MOUNTAIN_RESCUE and LOWER_AUSTRIA
     * each get their own fragment. Any other region, null included, falls back to LocatorFragment.
     */
    protected Fragment createDefaultFragment(RescueRegion region) {
        if (region == RescueRegion.HUNGARY) {
            return MainFragment.newInstance();
        } else if (region == RescueRegion.SLOVAKIA_MOUNTAIN_RESCUE) {
            return SecondaryFragment.newInstance();
        } else if (region == RescueRegion.LOWER_AUSTRIA) {
            return PoiCategoryFragment.newInstanceFor(AedFacilityType.AED);
        }
        return LocatorFragment.newInstance();
    }

    @Override
    public boolean isNotificationValid(NotificationInfo info) {
        // While not started, this returns false and shows nothing. Otherwise it queues the dialog
        // on the UI thread and returns true before the dialog appears.
        if (started) {
            runOnUiThread(() -> showNotification2(info));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setProgressVisible(boolean showLocatorFragment) {
        // The LOCATOR entry is removed even when nothing is shown now, so the next locator request
        // rebuilds it from the region appConfig reports at that time.
        fragmentCache.remove(DeepLinkScreen.LOCATOR);
        if (showLocatorFragment) {
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).post(this::showLocatorFragment);
        }
    }

    @Override
    public void hideNotifications() {
        runOnUiThread(this::showSecondaryHud);
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    @Override
    public void showDanger(LocationPermission permission) {
        // Does nothing unless the activity is started and the permission reports it should be
        // requested. Confirming the dialog asks the presenter to request the permission for the
        // tab.
        if (started && permission.shouldRequest()) {
            DialogFactory.createDialogBuilder(getScreenData())
                    .y(permission.getTitle())
                    .h(permission.getMessage())
                    .v(ResourceIds.alarm_permission_grant)
                    .p(ResourceIds.general_cancel)
                    .s((dialog, which) -> onAlarmConfirmed(permission, dialog, which))
                    .x();
        }
    }

    @Override
    public void showRetry() {
        runOnUiThread(this::hideLoadingHud);
    }

    @Override
    public void showProfileEditor() {
        startActivity(PersonalInfoActivity.getStartIntent(this));
    }

    @Override
    public void showProfileRequired() {
        // The stored profile is no longer registered on the server: registration runs again.
        startActivity(BaseVerificationActivity.createIntent(this, true));
    }
}
