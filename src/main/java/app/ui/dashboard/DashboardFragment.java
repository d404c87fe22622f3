/*
 * Abstract profile dashboard screen that shows a grid of tiles, each of which logs an analytics
 * event and opens its own activity, and shows the user's name and email through showUserName.
 * presenter69 and dimens are assigned from outside through DashboardFragmentMembersInjector and
 * must be set before onViewCreated, because that method attaches presenter69 to this view. After
 * that, onResume asks presenter69 to load the profile each time the screen returns, and
 * onDestroyView detaches it. Configuration changes resize the tile panels for the current font
 * scale.
 */
package app.ui.dashboard;

import app.analytics2.ProfileSection;
import app.base2.BaseFragment;
import app.base2.BaseTransitionActivity;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.ui.binding.GridTilesFragmentBinding;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;

import com.jalmetix.zachranka.core.ui.medicalinfo.MedicalInfoActivity;
import com.jalmetix.zachranka.core.ui.nextofkincontacts.NextOfKinContactsActivity;
import com.jalmetix.zachranka.core.ui.personalinfo.PersonalInfoActivity;
import com.jalmetix.zachranka.core.ui.profile.ProfilePresenter;
import com.jalmetix.zachranka.core.ui.settings.SettingsBaseActivity;
import com.jalmetix.zachranka.core.ui.temporaryinfo.TemporaryInfoActivity;
import com.jalmetix.zachranka.core.ui.verification.BaseVerificationActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * This fragment shows the user profile page.
 */
public abstract class DashboardFragment extends BaseFragment<GridTilesFragmentBinding> implements DashboardView {

    /**
     * Attached in onViewCreated with this fragment as its view and detached in onDestroyView;
     * profile loading and clearing the verification date go through it.
     */
    ProfilePresenter presenter69;

    /**
     * Supplies the base tile height used when resizing the panels.
     */
    ResourceHelper dimens;

    @Override
    public BaseTransitionActivity getScreenData() {
        // Casts the host activity, so a host that is not a BaseTransitionActivity throws
        // ClassCastException here, and a detached fragment yields null.
        return (BaseTransitionActivity) getActivity();
    }

    /**
     * Inflates the view binding.
     */
    @Override
    protected GridTilesFragmentBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return GridTilesFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public BaseFragment getDetailData() {
        return this;
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);

        // The footer and the three tile rows all get the same computed height.
        List<LinearLayout> linearLayouts = new ArrayList<>();
        linearLayouts.add(binding.footerPanel);
        linearLayouts.add(binding.secondPanel);
        linearLayouts.add(binding.firstPanel);
        linearLayouts.add(binding.thirdPanel);

        for (LinearLayout linearLayout : linearLayouts) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
            // Height is the base tile dimension times the font scale, never below the base: with a
            // base of 48 and fontScale 1.3 this gives 62.4, truncated to 62 by the cast, while
            // fontScale 0.85 is clamped to 1.0 and leaves 48.
            params.height = (int) (dimens.getDimension2(DimenIds.tileHeight) * Math.max(newConfig.fontScale, 1.0));
            // Assigning the params again makes the view request a new layout; changing the height
            // field alone would not.
            linearLayout.setLayoutParams(params);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the profile is loaded again after the user comes back from any
        // activity a tile opened.
        presenter69.loadProfile();
    }

    /**
     * Sets up the click listeners.
     */
    @Override
    protected void initData() {
        super.initData();

        // ReportProblemFragment calls this method through super and then wires fourthGrid, so the
        // tiles set here are shared by both.
        binding.footerPanel.setOnClickListener(view -> onUserClicked(view));
        binding.thirdGrid.setOnClickListener(view -> onPersonalInfoClicked(view));
        binding.secondGrid.setOnClickListener(view -> onNextOfKinClicked(view));
        binding.firstGrid.setOnClickListener(view -> onMedicalInfoClicked(view));
        binding.sixthGrid.setOnClickListener(view -> onTemporaryInfoClicked(view));
        binding.fifthGrid.setOnClickListener(view -> onSettingsClicked(view));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any presenter call that reaches back into this view.
        presenter69.onAttach(this);

        // Uses the calling thread's looper if it has one, otherwise the main looper.
        Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        // After 750 ms the header receives a focus accessibility event so that accessibility
        // services announce the screen title.
        handler.postDelayed(() -> {
            announceScreen();
        }, 750);
    }

    private void onUserClicked(View view) {
        presenter.getInfoEvents().profileOpened(ProfileSection.USER);

        // The verification date is cleared through presenter69 before the verification screen is
        // opened.
        presenter69.clearVerificationDate();
        openVerification();
    }

    /**
     * Each tile handler logs its profile section first, then starts its activity with the host
     * activity as context.
     */
    private void onPersonalInfoClicked(View view) {
        presenter.getInfoEvents().profileOpened(ProfileSection.PERSONAL_INFO);
        startActivity(PersonalInfoActivity.getStartIntent(getActivity()));
    }

    private void onNextOfKinClicked(View view) {
        presenter.getInfoEvents().profileOpened(ProfileSection.NEXT_OF_KIN);
        startActivity(NextOfKinContactsActivity.createIntent(getActivity()));
    }

    private void onMedicalInfoClicked(View view) {
        presenter.getInfoEvents().profileOpened(ProfileSection.MEDICAL_INFO);
        startActivity(MedicalInfoActivity.createIntent(getActivity()));
    }

    private void onSettingsClicked(View view) {
        presenter.getInfoEvents().profileOpened(ProfileSection.SETTINGS);
        startActivity(SettingsBaseActivity.createIntent(getActivity()));
    }

    private void onTemporaryInfoClicked(View view) {
        presenter.getInfoEvents().profileOpened(ProfileSection.TEMPORARY_INFO);
        startActivity(TemporaryInfoActivity.createIntent(getActivity()));
    }

    @Override
    public void showUserName(String displayName, String email) {
        binding.subtitleText.setText(displayName);
        binding.detailText.setText(email);
    }

    @Override
    public void openVerification() {
        startActivity(BaseVerificationActivity.createIntent(getActivity(), true));
    }

    private void announceScreen() {
        binding.headerText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public void onDestroyView() {
        // Detaches before the base teardown runs, so the presenter stops reporting to this
        // fragment as its view goes away.
        presenter69.detach();
        super.onDestroyView();
    }
}
