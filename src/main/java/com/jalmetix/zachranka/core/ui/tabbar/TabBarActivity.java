/*
 * Concrete tab bar screen. initViews reads the route, params and verification flag from the launch
 * intent and builds the screen's component from them. On top of the base class it adds a mountain
 * rescue tab, two more HUDs, an SMS launch whose outcome is reported to the presenter as confirmed
 * or not, and the mapping from route to fragment with reuse through fragmentCache. On a
 * configuration change it resizes the tab labels for the font scale and shrinks the tab bar on
 * screens with density above 1.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;

import application.App2;
import app.base2.ScreenTracker;
import app.contacts.GuardianAngelActivityBase;
import app.intents.IntentHelper;
import app.model.DeepLinkScreen;
import outing2.Outing2;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;
import app.callback.ViewConsumer;
import app.emergency3.DialogFactory;
import app.reporting2.CrashReporter;
import app.ui.dashboard.ReportProblemFragment;
import app.info.InfoFragment;
import mountainrescue.outingbook.MountainRescueFragment;
import ui.DetailView;

import com.jalmetix.zachranka.core.ui.alarm.BaseAlarmFragment;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TabBarActivity extends BaseTabBarActivity implements DetailView {

    IntentHelper intentFactory;

    /**
     * Created in initHuds, and showDialog depends on it, so showDialog must not run before
     * onCreate.
     */
    private ScreenTracker activityLauncher;
    private KProgressHUD loadingHud;
    private KProgressHUD alertHud;

    private void hideLoadingHud2() {
        loadingHud.dismiss();
    }

    /**
     * Any returned result counts as confirmed; the result contents are not inspected.
     */
    private void onActivityResultReceived(ActivityResult result) {
        presenter.confirmPendingOuting(true);
    }

    private void setToolbarTitle2(String title) {
        binding.labelOne.setVisibility(title != null ? View.VISIBLE : View.GONE);
        if (title != null) {
            binding.labelOne.setTitle(title);
        }
    }

    @Override
    public void showDialog(String number, String title) {
        // If no app can handle the SMS intent, the exception is recorded and the presenter is told
        // the outing was not confirmed. Otherwise the callback confirms it once a result comes
        // back.
        Intent intent = intentFactory.createSmsIntent(number, title, true);
        try {
            activityLauncher.track(intent, this::onActivityResultReceived);
        } catch (ActivityNotFoundException e) {
            CrashReporter.recordException(this, e);
            presenter.confirmPendingOuting(false);
        }
    }

    private void showErrorDialog() {
        DialogFactory.createDialogBuilder(this)
                .y(ResourceIds.dash_confirmation_error_title).h(ResourceIds.dash_confirmation_error_message).v(ResourceIds.general_ok)
                .f(false).x();
    }

    @Override
    public void initViews() {
        // A missing route falls back to the default screen. params may be null here, and
        // TabBarArgs replaces null with an empty map.
        DeepLinkScreen route = (DeepLinkScreen) getIntent().getSerializableExtra("route");
        if (route == null) route = DeepLinkScreen.getDefault();
        HashMap params = (HashMap) getIntent().getSerializableExtra("routeParams");
        boolean isAfterVerification = getIntent().getBooleanExtra("isAfterVerification", false);

        ViewConsumer consumer = App2.getInstance().getAppComponent().createTabBarComponent(new TabBarComponent.TabBarArgs(this, route, params, isAfterVerification));
        // The component is applied to this activity and then kept in the inherited consumer field.
        consumer.accept(this);
        this.consumer = consumer;
    }

    @Override
    public void showLoading() {
        runOnUiThread(this::hideLoadingHud2);
    }

    @Override
    protected void initHuds() {
        // super.initHuds builds the three base HUDs first; the two added here are separate from
        // them.
        super.initHuds();
        this.activityLauncher = ScreenTracker.forScreen(this);
        final AVLoadingIndicatorView progressView = (AVLoadingIndicatorView) LayoutInflater.from(this).inflate(ResourceIdsTertiary.hud_progress_indicator, null, false);
        final ImageView imageView = (ImageView) LayoutInflater.from(this).inflate(ResourceIdsTertiary.hud_image, null, false);
        loadingHud = KProgressHUD.create(this).setLabel(resources.getString(ResourceIds.loading_hud_label)).setCustomView(progressView);
        alertHud = KProgressHUD.create(this).setLabel(resources.getString(ResourceIds.alert_hud_label)).setCustomView(imageView);
    }

    @Override
    public void showItem(Outing2 outing) {
        startActivity(GuardianAngelActivityBase.createIntentWithWarning(this, outing, true));
    }

    @Override
    public void showTitle(String title) {
        runOnUiThread(() -> setToolbarTitle2(title));
    }

    private void showConfirmDialog() {
        DialogFactory.createDialogBuilder(this)
                .y(ResourceIds.outingbook_title).h(ResourceIds.attach_outing_confirmation_message)
                .v(ResourceIds.general_ok)
                .s((dialog, which) -> onConfirmDialogAccepted(dialog, which))
                .f(false).x();
    }

    private void onConfirmDialogAccepted(s0.f_2 dialog, s0.b_2 which) {
        presenter.showOutingDetails();
    }

    @Override
    public void showEmpty() {
        // The dialog is queued only while started; otherwise the call is dropped.
        if (started) {
            runOnUiThread(this::showConfirmDialog);
        }
    }

    @Override
    public void hideLoading() {
        runOnUiThread(this::showLoadingHud);
    }

    @Override
    public void hideEmpty() {
        if (started) {
            runOnUiThread(this::showErrorDialog);
        }
    }

    /**
     * Reached from hideLoading; showLoading dismisses this HUD again.
     */
    private void showLoadingHud() {
        if (started && !isFinishing()) {
            loadingHud.show();
        }
    }

    private void hideAlertHud2() {
        alertHud.dismiss();
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);

        final float fontScale = newConfig.fontScale;
        // Both bounds scale inversely with the font scale, and the maximum is also capped by
        // text_size_max. Example: with dimensions min 24, default 36 and max 42 px at fontScale
        // 1.5, min = round(16) = 16 and max = round(min(24, 42)) = 24, so labels auto-size between
        // 16 and 24 px in 1 px steps.
        final int minTextSize =  Math.round(resources.getDimensionPixelSize2(DimenIds.text_size_min) / fontScale);
        final int maxTextSize = Math.round(Math.min(resources.getDimensionPixelSize2(DimenIds.text_size_default) / fontScale, resources.getDimensionPixelSize2(DimenIds.text_size_max)));

        // Uniform auto-size rejects a maximum that is not above the minimum, so in that case every
        // label gets a fixed size of maxTextSize instead.
        if (minTextSize >= maxTextSize) {
            binding.textLabelOneFour.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
            binding.textLabelOneThree.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
            binding.textLabelOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
            binding.textLabelOneTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
            binding.textLabelOneFive.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
        } else {
            binding.textLabelOneFour.setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, 1, TypedValue.COMPLEX_UNIT_PX);
            binding.textLabelOneThree.setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, 1, TypedValue.COMPLEX_UNIT_PX);
            binding.textLabelOne.setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, 1, TypedValue.COMPLEX_UNIT_PX);
            binding.textLabelOneTwo.setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, 1, TypedValue.COMPLEX_UNIT_PX);
            binding.textLabelOneFive.setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, 1, TypedValue.COMPLEX_UNIT_PX);
        }

        // Shrink the tab bar by half of the density above 1
        if (resources.getDensity() > 1.0) {
            // Example: density 3.0 gives 1 + 2/2 = 2.0, so a 96 px tab height becomes 48 px.
            // Density 2.0 gives 1.5, so 96 px becomes 64 px. The int cast truncates toward zero.
            final float currentDensity = 1.0F + (resources.getDensity() - 1.0F) / 2.0F;
            binding.logoIconFive.getLayoutParams().height = (int) (resources.getDimensionPixelSize2(DimenIds.tabbar_icon_height_with_max_tab) / currentDensity);
            binding.logoIconThree.getLayoutParams().height = (int) (resources.getDimensionPixelSize2(DimenIds.tabbar_icon_height_with_max_tab) / currentDensity);
            binding.logoIcon.getLayoutParams().height = (int) (resources.getDimensionPixelSize2(DimenIds.tabbar_icon_height) / currentDensity);
            binding.logoIconTwo.getLayoutParams().height = (int) (resources.getDimensionPixelSize2(DimenIds.tabbar_icon_height_with_max_tab) / currentDensity);
            binding.logoIconFour.getLayoutParams().height = (int) (resources.getDimensionPixelSize2(DimenIds.tabbar_icon_height_with_max_tab) / currentDensity);

            binding.mLayoutForTextOneFour.getLayoutParams().height = (int) (resources.getDimensionPixelSize2(DimenIds.tabbar_height_with_max_tab) / currentDensity);
            binding.mLayoutForBadgeOneThree.getLayoutParams().height = (int) (resources.getDimensionPixelSize2(DimenIds.tabbar_height_with_max_tab) / currentDensity);
            binding.mLayoutForBadgeOne.getLayoutParams().height = (int) (resources.getDimensionPixelSize2(DimenIds.tabbar_height) / currentDensity);
            binding.mLayoutForBadgeOneTwo.getLayoutParams().height = (int) (resources.getDimensionPixelSize2(DimenIds.tabbar_height_with_max_tab) / currentDensity);
            binding.mLayoutForTextOneFive.getLayoutParams().height = (int) (resources.getDimensionPixelSize2(DimenIds.tabbar_height_with_max_tab) / currentDensity);
            binding.mLayoutForBadgeOneFour.getLayoutParams().height = (int) (resources.getDimensionPixelSize2(DimenIds.tabbar_height) / currentDensity);

            // The bottom margin equals the scaled full tab bar height, so the content above the
            // tab bar matches the shrunken bar.
            final RelativeLayout.LayoutParams layoutParamsTabBar = new RelativeLayout.LayoutParams(binding.frameLayoutOne.getLayoutParams());
            layoutParamsTabBar.setMargins(0, 0, 0, (int) (resources.getDimensionPixelSize2(DimenIds.tabbar_height_with_max_tab) / currentDensity));
            binding.frameLayoutOne.setLayoutParams(layoutParamsTabBar);
        }
    }

    @Override
    public void refresh() {
        runOnUiThread(this::showAlertHud2);
    }

    private void showAlertHud2() {
        if (started && !isFinishing()) {
            alertHud.show();
            // The alert HUD dismisses itself after 3000 ms, using the same looper fallback as the
            // base HUDs.
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::hideAlertHud2, 3000);
        }
    }

    @Override
    protected Fragment createFragment(DeepLinkScreen route, boolean isSOSActive, boolean isOperational) {
        // ALARM, CHAT and NOTIFICATION_DETAIL always get a new alarm fragment carrying the current
        // flags, which overwrites the cached one. The other routes are built once and then reused
        // from the cache.
        if (route == DeepLinkScreen.ALARM || route == DeepLinkScreen.CHAT || route == DeepLinkScreen.NOTIFICATION_DETAIL) {
            fragmentCache.put(route, BaseAlarmFragment.newInstance(false, isSOSActive, isOperational));
        } else if (!fragmentCache.containsKey(route)) {
            switch (route) {
                case LOCATOR:
                    fragmentCache.put(route, createDefaultFragment(appConfig.getRegion()));
                    break;
                case MOUNTAIN_RESCUE:
                    fragmentCache.put(route, MountainRescueFragment.newInstance());
                    break;
                case INFO:
                    fragmentCache.put(route, InfoFragment.newInstance());
                    break;
                case PROFILE:
                    fragmentCache.put(route, ReportProblemFragment.newInstance());
                    break;
            }
        }
        // Returns null for a route that is neither handled above nor already cached.
        return (Fragment) fragmentCache.get(route);
    }

    @Override
    public void showTendency(DeepLinkScreen route, boolean isSOSActive, boolean isOperational) {
        // Clears the selection on all five tabs, then selects the one that matches the route.
        // NOTIFICATION_DETAIL still shows the alarm fragment but leaves every tab unselected,
        // because it falls into the default branch.
        List<LinearLayout> tabs = new ArrayList<>();
        tabs.add(binding.mLayoutForTextOneFive);
        tabs.add(binding.mLayoutForBadgeOneThree);
        tabs.add(binding.mLayoutForBadgeOne);
        tabs.add(binding.mLayoutForBadgeOneTwo);
        tabs.add(binding.mLayoutForTextOneFour);
        for (LinearLayout tab : tabs) {
            tab.setSelected(false);
        }
        Fragment fragment = createFragment(route, isSOSActive, isOperational);
        switch (route) {
            case MOUNTAIN_RESCUE:
                binding.mLayoutForTextOneFive.setSelected(true);
                break;
            case LOCATOR:
                binding.mLayoutForBadgeOneThree.setSelected(true);
                break;
            case CHAT:
            case ALARM:
                binding.mLayoutForBadgeOne.setSelected(true);
                break;
            case INFO:
                binding.mLayoutForBadgeOneTwo.setSelected(true);
                break;
            case PROFILE:
                binding.mLayoutForTextOneFour.setSelected(true);
                break;
            default:
                break;
        }
        fragmentManager.beginTransaction().replace(ResourceIdsPrimary.fragment_container, fragment).commit();
    }

    @Override
    protected void initData() {
        super.initData();

        // The base initData wires the other four tabs; this adds the mountain rescue tab.
        binding.mLayoutForTextOneFive.setOnClickListener(this::onMountainRescueTabClick);
    }

    private void onMountainRescueTabClick(View view) {
        presenter.switchToMountainRescue();
    }
}
