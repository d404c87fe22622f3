/*
 * Provides the shared profile tab screen: it shows the user's name and phone, opens a detail
 * screen for each tapped tile and logs which section was opened. A ProfilePresenter drives it. The
 * presenter is attached in onViewCreated, asked to reload the profile on every onResume and
 * detached in onDestroyView, so it must be set before the view is created. The screen also posts a
 * delayed focus event to the headline for accessibility.
 */
package com.jalmetix.zachranka.core.ui.profile;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.ui.medicalinfo.MedicalInfoActivity;
import com.jalmetix.zachranka.core.ui.nextofkincontacts.NextOfKinContactsActivity;
import com.jalmetix.zachranka.core.ui.personalinfo.PersonalInfoActivity;
import com.jalmetix.zachranka.core.ui.temporaryinfo.TemporaryInfoActivity;
import com.jalmetix.zachranka.core.ui.verification.BaseVerificationActivity;

import app.analytics2.ProfileSection;
import base.BaseActivity;
import base.BaseFragment;
import profilemvp.ProfileView;

/**
 * Profile fragment showing selectable items, used in the tab bar;
 */
public abstract class BaseProfileFragment extends BaseFragment implements ProfileView {

    @BindView(R.id.textview_profile_headline) TextView headlineTextView;
    @BindView(R.id.textview_profile_username) TextView userNameTextView;
    @BindView(R.id.textview_profile_userphone) TextView userPhoneTextView;

    /**
     * Not assigned in this class, yet every lifecycle method below uses it, so it must be set
     * first.
     */
    ProfilePresenter presenter;

    /**
     * Sends headline accessibility event. Method used with Handler.
     */
    private void sendHeadlineAccessibilityEvent() {
        // The delayed callback can run after the view bindings are cleared, when this field is
        // null, so the event is skipped then.
        if (headlineTextView != null) {
            headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    public void onDestroyView() {
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void showVerification() {
        startScreen(BaseVerificationActivity.createIntent(getHostActivity(), true));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a detail screen reloads the shown profile data.
        presenter.loadProfile();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_profile;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.onAttach(this);

        // Focus the headline for accessibility after a short delay
        Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        // Uses the current thread's looper, or the main looper if this thread has none; the posted
        // callback is never cancelled, so it can run after the view is gone.
        handler.postDelayed(() -> sendHeadlineAccessibilityEvent(), 750);
    }

    /**
     * Each tile handler logs profileOpened with its section before starting the matching screen.
     */
    @OnClick
    public void onHealthInfo() {
        analytics.getAnalyticsTracker().getInfoEvents().profileOpened(ProfileSection.MEDICAL_INFO);
        startScreen(MedicalInfoActivity.createIntent(getHostActivity()));
    }

    @OnClick
    public void onNextOfKinContact() {
        analytics.getAnalyticsTracker().getInfoEvents().profileOpened(ProfileSection.NEXT_OF_KIN);
        startScreen(NextOfKinContactsActivity.createIntent(getHostActivity()));
    }

    @OnClick
    public void onPersonalInfo() {
        analytics.getAnalyticsTracker().getInfoEvents().profileOpened(ProfileSection.PERSONAL_INFO);
        startScreen(PersonalInfoActivity.getStartIntent(getHostActivity()));
    }

    /**
     * Unlike the other tiles, this one clears the stored verification date and then goes through
     * showVerification instead of starting a screen directly.
     */
    @OnClick
    public void onRegisteredUser() {
        analytics.getAnalyticsTracker().getInfoEvents().profileOpened(ProfileSection.USER);
        presenter.clearVerificationDate();
        showVerification();
    }

    @OnClick
    public void onTemporaryInfo() {
        analytics.getAnalyticsTracker().getInfoEvents().profileOpened(ProfileSection.TEMPORARY_INFO);
        startScreen(TemporaryInfoActivity.createIntent(getHostActivity()));
    }

    @Override
    public BaseActivity getBaseActivity() {
        return getHostActivity();
    }

    /** Not a V3 (app.base2) fragment: there is no detail fragment to hand a detail presenter. */
    @Override
    public app.base2.BaseFragment getDetailData() {
        return null;
    }

    /** The host when it is a V3 screen, else null. */
    @Override
    public app.base2.BaseTransitionActivity getScreenData() {
        // The instanceof check returns null for a host that is not a BaseTransitionActivity, and
        // also for a null host.
        return getActivity() instanceof app.base2.BaseTransitionActivity ? (app.base2.BaseTransitionActivity) getActivity() : null;
    }

    @Override
    public void setUserInfo(String userName, String phoneNumber) {
        // Needs the bound views, so it only works between view binding and unbinding.
        userNameTextView.setText(userName);
        userPhoneTextView.setText(phoneNumber);
    }

}
