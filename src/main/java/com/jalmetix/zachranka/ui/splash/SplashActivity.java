/*
 * Runs the splash screen as the view for SplashPresenter, whose calls switch between two loading
 * layouts, fill in user info, show the terms and registration dialogs, and open the tab bar.
 * injectDependencies also stores the shared user in AppDataStore and carries a terms-of-use
 * acceptance over from legacy preferences into PreferenceStore. onCreate attaches the presenter
 * and, when the launch intent carries a notification body, saves a FlowStarter built from it into
 * the same data store.
 */
package com.jalmetix.zachranka.ui.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalmetix.zachranka.App;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.data.preferences.PreferenceStore;
import com.jalmetix.zachranka.data.store.AppDataStore;
import com.jalmetix.zachranka.dataModel.User;
import com.jalmetix.zachranka.helpers.architecture.BaseActivity;
import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;
import com.jalmetix.zachranka.helpers.navigation.FlowStarter;
import com.jalmetix.zachranka.ui.tabbar.TabBarActivity;
import com.wang.avi.AVLoadingIndicatorView;

import deprecated.com.medicalit.zachranka.common.AppConstants;

public class SplashActivity extends BaseActivity implements SplashView {

    SplashPresenter presenter;
    AppDataStore dataStore;
    PreferenceStore preferences;

    @BindView(R.id.textview_splash_headline)
    TextView headlineLabel;

    @BindView(R.id.layout_splash_loadingindicatortop)
    AVLoadingIndicatorView topLoading;

    @BindView(R.id.layout_splash_loadingindicatorbottom)
    AVLoadingIndicatorView bottomLoading;

    @BindView(R.id.layout_splash_userinfo)
    RelativeLayout userInfoLayout;

    @BindView(R.id.textview_splash_userinfoname)
    TextView userInfoNameLabel;

    @BindView(R.id.textview_splash_userinfophone)
    TextView userInfoPhoneLabel;

    @BindView(R.id.imageview_splash_appicon)
    ImageView appIconImage;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideHeadline() {
        headlineLabel.setVisibility(View.GONE);
    }

    @Override
    public void showBottomLoading() {
        // The two loading states exclude each other: this one hides the user info (INVISIBLE keeps
        // its space) and removes the top indicator, while showTopLoading does the reverse.
        userInfoLayout.setVisibility(View.INVISIBLE);
        topLoading.setVisibility(View.GONE);
        bottomLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTopLoading() {
        userInfoLayout.setVisibility(View.VISIBLE);
        topLoading.setVisibility(View.VISIBLE);
        bottomLoading.setVisibility(View.GONE);
    }

    @Override
    public void showUserInfo(String name, String phone) {
        userInfoNameLabel.setText(name);
        userInfoPhoneLabel.setText(phone);
    }

    @Override
    public void openTabBar(int position) {
        // Starts the tab bar at the given position; this activity is not finished here.
        startActivity(TabBarActivity.createIntent(this.getActivity(), position));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void injectDependencies() {
        App.get(this).getComponent()
                .plus(new SplashModule.SplashActivityModule(this))
                .inject(this);

        // Runs right after injection because it needs dataStore to be set.
        dataStore.save(User.sharedUser(this.getActivity()));

        //Check if user accepted terms of use in the deprecated version of the app
        SharedPreferences prefs = this.getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);

        // Only the key's presence in the legacy preference file is checked, not its stored value;
        // if the key is present, the new flag is set to true.
        if (prefs.contains(AppConstants.TERMS_OF_USE_ACCEPTED)) {
            preferences.putBoolean("com.jalmetix.zachranka.termsOfUseAccepted", true);
        }
    }

    @Override
    public void showTermsOfUseAlert() {
        // Not cancelable and with only an accept button, so the only way out offered is
        // presenter.onTermsAccepted.
        AlertDialogBuilder.from(getActivity())
                .title(R.string.splash_alerttermsofusetitle)
                .message(R.string.splash_alerttermsofusemessage)
                .positiveText(R.string.general_alertactionaccept)
                .onPositive((dialog, which) -> presenter.onTermsAccepted())
                .cancelable(false)
                .show();
    }

    @Override
    public void showRegistrationAlert() {
        // Not cancelable, so the user must choose now or later, and each choice is forwarded to
        // the presenter.
        AlertDialogBuilder.from(this.getActivity())
                .title(R.string.splash_alertregistrationtitle)
                .message(R.string.splash_alertregistrationmessage)
                .positiveText(R.string.general_alertactionnow)
                .onPositive((dialog, which) -> presenter.onRegisterNow())
                .negativeText(R.string.general_alertactionlater)
                .onNegative((dialog, which) -> presenter.onRegisterLater())
                .cancelable(false)
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.attachView(this);

        appIconImage.setImageResource(R.drawable.splash_appicon);
        // Runs after attachView, so the presenter is attached before the notification FlowStarter
        // is saved.
        handleNotificationIntent();
    }

    /**
     * Stores the notification passed in the launch intent extras.
     */
    private void handleNotificationIntent() {
        Intent intent = getIntent();
        // A launch counts as a notification only when extras exist and contain "body"; title is
        // optional and stays null without one.
        if (intent.getExtras() != null && intent.hasExtra("body")) {
            String title = null;
            if (intent.hasExtra("title")) {
                //Strip the surrounding single quotes
                String titleCleaned = intent.getExtras().getString("title");
                // A present title must hold a String, since it is dereferenced without a null
                // check. Each regex removes at most one quote at its end: "'Hi'" becomes "Hi",
                // while "''Hi''" becomes "'Hi'".
                titleCleaned = titleCleaned.replaceAll("^'", "");
                titleCleaned = titleCleaned.replaceAll("'$", "");

                title = titleCleaned;
            }
            //Strip the surrounding single quotes
            String body = intent.getExtras().getString("body");
            // Same single-quote trim as the title; body must hold a String, since it is used
            // without a null check.
            body = body.replaceAll("^'", "");
            body = body.replaceAll("'$", "");

            // Uses a fixed identifier; title is null here when the intent had none.
            FlowStarter flowStarter = FlowStarter.Builder.withIdentifier("com.jalmetix.zachranka.remotenotification.identification").title(title).body(body);
            dataStore.save(flowStarter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.detachView();
    }
}
