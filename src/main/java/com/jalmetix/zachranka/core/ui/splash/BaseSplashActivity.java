/*
 * Base splash screen that fills in the headline, app icon and user info and moves the user on as a
 * presenter directs, where the subclass supplies the presenter. onCreate sets up the fullscreen
 * window, orientation and alarm button before calling the subclass's setupContent. Button taps are
 * forwarded to the presenter, and onDestroy detaches it. Navigation methods start the next
 * activity with transition options; the tab bar and verification routes also finish this screen
 * 1500 ms later. Alarm and chat launches go through runOnUiThread, so those callbacks may arrive
 * from a thread other than the main one.
 */
package com.jalmetix.zachranka.core.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.ui.alarm.AlarmActivity;
import com.jalmetix.zachranka.core.ui.chat.ChatActivity;
import com.jalmetix.zachranka.core.ui.tabbar.BaseTabBarActivity;
import com.jalmetix.zachranka.core.ui.verification.BaseVerificationActivity;
import com.wang.avi.AVLoadingIndicatorView;

import config.DemoMode;

import java.util.HashMap;

import app.location.LocationTracker;
import app.model.DisplayMode;
import app.resources.ResourceHelper;

import splash.SplashView;

import app.model.DeepLinkParam;
import app.model.DeepLinkScreen;

/**
 * T ties the presenter returned by getPresenter to the view type it drives.
 */
public abstract class BaseSplashActivity<T extends SplashView> extends BaseActivity implements SplashView {

    @BindView(R.id.button_splash_alarm)
    AutoBackgroundButton alarmButton;
    @BindView(R.id.space_splash_appiconbottom)
    Space appIconBottomSpace;
    @BindView(R.id.imageview_splash_appicon)
    ImageView appIconImage;
    @BindView(R.id.space_splash_appnamebottom)
    Space appNameBottomSpace;
    @BindView(R.id.textview_splash_appname)
    TextView appNameTextView;
    @BindView(R.id.layout_splash_buttons)
    RelativeLayout buttonsLayout;
    @BindView(R.id.textview_splash_headline)
    TextView headlineTextView;
    @BindView(R.id.space_splash_headlinetop)
    Space headlineTopSpace;
    @BindView(R.id.layout_splash_loadingindicator)
    AVLoadingIndicatorView loadingIndicator;
    @BindView(R.id.space_splash_loadingindicatorbottom)
    Space loadingIndicatorBottomSpace;
    /**
     * No view annotation sets this field, but applyConfiguration dereferences it, so it must be
     * non-null before any configuration is applied.
     */
    ResourceHelper resourceHelper;
    @BindView(R.id.layout_splash_userinfo)
    RelativeLayout userInfoLayout;
    @BindView(R.id.textview_splash_userinfoname)
    TextView userInfoNameLabel;
    @BindView(R.id.textview_splash_userinfophone)
    TextView userInfoPhoneLabel;

    /**
     * Always targets SplashActivity. CLEAR_TOP removes activities above an existing splash in the
     * task, and NEW_TASK allows the intent to be started from a non-activity context.
     */
    public static Intent createIntent(final Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private void launchChat(final String chatUrl) {
        startActivity(ChatActivity.newIntent(this, chatUrl), getTransitionOptions().toBundle());
    }

    private void launchAlarm(final boolean activateInPersonChat) {
        startActivity(AlarmActivity.createIntent(this, activateInPersonChat), getTransitionOptions().toBundle());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void navigateToTabBar(final DeepLinkScreen route, final HashMap<DeepLinkParam, Object> routeParams) {
        startActivity(BaseTabBarActivity.createIntent(this, route, routeParams, false), getTransitionOptions().toBundle());

        // A Handler needs a non-null Looper, so this falls back to the main looper when the
        // calling thread has none. The splash finishes 1500 ms after the tab bar activity is
        // started.
        new Handler(Looper.myLooper() != null? Looper.myLooper(): Looper.getMainLooper()).postDelayed(this::finish, 1500);
    }

    @Override
    public void setAppIconResource(final int iconResId) {
        appIconImage.setImageResource(iconResId);
    }

    protected abstract void setupContent();

    /**
     * Runs from onCreate before setupContent. In demo mode the alarm button is GONE, so it takes
     * no layout space.
     */
    protected void initSplashViews() {
        setupFullscreenWindow();
        setupOrientation();

        alarmButton.setVisibility(DemoMode.isEnabled()? View.GONE: View.VISIBLE);
    }

    @Override
    public void setHeadline(final String headline) {
        headlineTextView.setText(headline);
    }

    @Override
    public void showAlarmScreen(boolean activateInPersonChat) {
        // Does nothing unless the activity is active. Precise location is asked for before the
        // alarm screen is launched.
        if (isActive) {
            LocationTracker.current().setPriority(DisplayMode.BEST);

            // runOnUiThread runs the launch at once when already on the UI thread and otherwise
            // posts it there.
            runOnUiThread(() -> launchAlarm(activateInPersonChat));
        }
    }

    @Override
    public void setUserInfo(final String name, final String phone) {
        userInfoNameLabel.setText(name);
        userInfoPhoneLabel.setText(phone);
    }

    @Override
    public void openChat(final String chatUrl) {
        runOnUiThread(() -> launchChat(chatUrl));
    }

    @Override
    public void navigateToVerification() {
        startActivity(BaseVerificationActivity.createIntent(this, false), getTransitionOptions().toBundle());

        // Uses the same looper fallback and 1500 ms delay as navigateToTabBar.
        new Handler(Looper.myLooper() != null? Looper.myLooper(): Looper.getMainLooper()).postDelayed(this::finish, 1500);
    }

    @OnClick(R.id.button_splash_alarm)
    public void onAlarm() {
        // Tapping the alarm button only asks the presenter to hide loading. In this class the
        // alarm screen is opened only from showAlarmScreen.
        getPresenter().hideLoading();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSplashViews();

        setupContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The presenter is detached after super.onDestroy, so getPresenter must still return it at
        // this point.
        getPresenter().detach();
    }

    @OnClick(R.id.button_splash_startapp)
    public void onStartApp() {
        getPresenter().resumeNavigation();
    }

    protected abstract BaseSplashPresenter<T> getPresenter();

    @Override
    protected void applyConfiguration(final Configuration newConfig) {
        super.applyConfiguration(newConfig);

        // Keep the app name at its designed pixel size when the system font scale enlarges it
        if (resourceHelper.getFontScale() > 1.0) {
            // Dividing by the font scale cancels the enlargement; for example, a dimension of 60
            // px at scale 1.5 is set to 40 px. Scales of 1.0 or less leave the size untouched.
            appNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    resourceHelper.getDimension(R.dimen.textsize_splash_appname) / resourceHelper.getFontScale());
        }
    }

}
