/*
 * Shows the alarm screen. Taps and lifecycle events go to an AlarmPresenter held in presenter21,
 * and the presenter's AlarmDetailView callbacks update the bound layout or open other screens.
 * initViews reads three launch flags from the arguments, hands an AlarmViewArgs to the hosting
 * component and passes this fragment to the result's accept. onViewCreated then attaches the view
 * before the base setup runs. showTitle and setFlags move to the UI thread before they touch
 * views, and getTourSteps measures laid-out views to build the highlight masks of a guided tour.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;

import app.location.Address2;
import alarmview.AlarmDetailView;
import app.base2.BaseTransitionActivity;
import app.base2.ScreenTracker;
import app.callback.ViewConsumer;
import app.contacts.GuardianAngelActivityBase;
import app.firstaid.ui.FirstAidHostActivity;
import app.model.DeepLinkScreen;
import app.resources2.Colors;
import app.resources2.Colors2;
import app.resources2.DimenIds;
import app.resources2.Drawables;
import app.resources2.ResourceIds;
import app.theme.ThemeAttributes;
import app.ui.binding.AlarmItemBinding;
import app.ui.window.StatusBarColor;
import outing2.Outing2;
import types.ServiceType;

import com.jalmetix.zachranka.core.data.model.ui.tour.TourMaskInfo;
import com.jalmetix.zachranka.core.ui.explanation.ExplanationActivityBase;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsActivity;
import com.jalmetix.zachranka.core.ui.outing.detail.OutingDetailActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarComponent;

import java.util.ArrayList;
import java.util.HashMap;

public class AlarmFragment extends BaseAlarmFragment<AlarmDetailView> implements AlarmDetailView {
    /**
     * Set by AlarmFragmentInjector.injectPresenter and returned by getPresenter. It must be
     * non-null by onViewCreated, which calls attachView on it.
     */
    AlarmPresenter presenter21;
    /**
     * Created in initAlarmControl; showGuardianAngelExplanation launches through it and receives
     * the result.
     */
    private ScreenTracker resultLauncher;

    /**
     * Bound to eighthIcon in initData. It reports the click to the alarm events before it opens
     * the notifications screen.
     */
    private void onAlarmToggleClicked(View view) {
        this.presenter.getAlarmEvents().emergencyAlertsAlarmClicked();
        startActivity(NotificationsActivity.createIntent(requireActivity()));
    }

    /**
     * Bound to sixthLayout, the status banner, in initData.
     */
    private void onBackClicked(View view) {
        this.presenter21.checkTermsAndStart();
    }

    private void handleActivityResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        // -1 is Activity.RESULT_OK. Only then are terms accepted; a cancel or any other result
        // leaves them untouched.
        if (resultCode == -1) {
            this.presenter21.acceptTerms();
        }
    }

    /**
     * Bound to secondaryButton in initData.
     */
    private void onSkipClick(View view) {
        getPresenter().showAlarmProcedure();
    }

    /**
     * A null title hides the badge and keeps its old text; any non-null string, even an empty one,
     * shows it.
     */
    private void setToolbarTitle(String title) {
        this.binding.badge.setVisibility(title != null ? View.VISIBLE : View.GONE);
        if (title != null) {
            this.binding.badge.setTitle(title);
        }
    }

    /**
     * The banner shows when either flag is set, and enabled takes priority. So (true, true) gives
     * the primary text and icon, and (false, false) only hides the banner without changing its
     * content.
     */
    private void updateStatusBanner(boolean enabled, boolean showBanner) {
        this.binding.sixthLayout.setVisibility((enabled || showBanner) ? View.VISIBLE : View.GONE);
        if (enabled) {
            this.binding.sixthText.setText(ResourceIds.alarm_banner_primary);
            this.binding.fifthIcon.setImageResource(Drawables.ic_alarm_banner_primary);
        } else if (showBanner) {
            this.binding.sixthText.setText(ResourceIds.alarm_banner_secondary);
            this.binding.fifthIcon.setImageResource(Drawables.ic_alarm_banner_secondary);
        }
    }

    /**
     * Needs resultLauncher from initAlarmControl. The result is routed to handleActivityResult, so
     * a confirmed explanation ends in acceptTerms.
     */
    @Override // alarmview.AlarmDetailView
    public void showGuardianAngelExplanation() {
        Intent intent = ExplanationActivityBase.createIntentWithConfirmation(getScreenData(), ServiceType.GUARDIAN_ANGEL, true);
        this.resultLauncher.launchWithOptions(intent, result -> handleActivityResult((ActivityResult) result), getScreenData().getActivityCompat());
    }

    /**
     * The launcher is created after the base setup and before any explanation can be shown.
     */
    @Override // com.jalmetix.zachranka.core.ui.alarm.BaseAlarmFragment
    protected void initAlarmControl() {
        super.initAlarmControl();
        this.resultLauncher = ScreenTracker.forScreen(this);
    }

    /**
     * Reports the click first; the detail intent carries the outing id and its resolver.
     */
    @Override // alarmview.AlarmDetailView
    public void showSettings(Outing2 outing) {
        this.presenter.getAlarmEvents().outingAlarmClicked();
        startActivity(OutingDetailActivity.createIntent(requireActivity(), outing.getId(), outing.resolver));
    }

    @Override // alarmview.AlarmDetailView
    public void showAddress(Address2 address) {
    }

    /**
     * Reads sizes and positions from laid-out views, so it is only meaningful after layout. It
     * adds seven masks in a fixed order: alarm control, fourthLayout card, sixthIcon, eighthIcon,
     * then three slices of fifthLayout.
     */
    @Override // com.jalmetix.zachranka.core.ui.alarm.BaseAlarmFragment
    protected ArrayList getTourSteps() {
        ArrayList<TourMaskInfo> outIntervals = new ArrayList<>();
        // Both values read tour_mask_padding, so borderRadius equals strokeHeight, and
        // strokeHeight2 is twice that.
        int borderRadius = this.textProvider.getDimensionPixelSize(DimenIds.tour_mask_padding);
        int strokeHeight = this.textProvider.getDimensionPixelSize(DimenIds.tour_mask_padding);
        int strokeHeight2 = strokeHeight * 2;
        int extendCoeff = this.textProvider.getDimensionPixelSize(DimenIds.tour_mask_banner_radius);
        int[] bannerLocations = new int[2];
        // fifthLayout's window position serves as the origin; the card and icon masks subtract it
        // from their screen positions.
        this.binding.fifthLayout.getLocationInWindow(bannerLocations);
        // Offsets that center a square of the larger side over the alarm control
        int deltaXBanner = this.binding.alarmControl.getWidth() < this.binding.alarmControl.getHeight() ? (this.binding.alarmControl.getHeight() - this.binding.alarmControl.getWidth()) / 2 : 0;
        int deltaYBanner = this.binding.alarmControl.getWidth() > this.binding.alarmControl.getHeight() ? (this.binding.alarmControl.getWidth() - this.binding.alarmControl.getHeight()) / 2 : 0;
        // With a 120x80 control, deltaX is 0, deltaY is (120-80)/2 = 20 and diameter is 120.
        int diameter = Math.max(this.binding.alarmControl.getWidth(), this.binding.alarmControl.getHeight());
        int borderCornerRadius = borderRadius;
        int borderHeight = strokeHeight2;
        // getX and getY are relative to the parent. With the 120x80 control at (40, 300) and
        // padding 8, the mask is 120x120 at (40, 280), with 8, 16, 60-8 = 52 and 60-16 = 44.
        outIntervals.add(TourMaskInfo.create(Integer.valueOf(((int) this.binding.alarmControl.getX()) - deltaXBanner), Integer.valueOf(((int) this.binding.alarmControl.getY()) - deltaYBanner), Integer.valueOf(diameter), Integer.valueOf(diameter), Integer.valueOf(borderRadius), Integer.valueOf(strokeHeight2), Integer.valueOf((diameter / 2) - borderCornerRadius), Integer.valueOf((diameter / 2) - borderHeight)));
        // Scales the card radius by the share of width left after padding. With radius 24, width
        // 400 and padding 8: 24*(400-16)/400 = 23.04, truncated to 23; the next line gives
        // 24*(400-32)/400 = 22. The float division means a zero width gives NaN or infinity here,
        // not an exception.
        int fourthRadius = (int) (((float) (this.textProvider.getDimensionPixelSize(DimenIds.tour_mask_card_radius) * (this.binding.fourthLayout.getWidth() - (borderCornerRadius * 2)))) / this.binding.fourthLayout.getWidth());
        int fourthHeight = (int) (((float) (this.textProvider.getDimensionPixelSize(DimenIds.tour_mask_card_radius) * (this.binding.fourthLayout.getWidth() - (strokeHeight * 4)))) / this.binding.fourthLayout.getWidth());
        int[] fourthIconLocations = new int[2];
        // This screen position minus fifthLayout's window position places the card mask relative
        // to fifthLayout.
        this.binding.fourthLayout.getLocationOnScreen(fourthIconLocations);
        TourMaskInfo itemB = TourMaskInfo.create(Integer.valueOf(fourthIconLocations[0] - bannerLocations[0]), Integer.valueOf(fourthIconLocations[1] - bannerLocations[1]), Integer.valueOf(this.binding.fourthLayout.getWidth()), Integer.valueOf(this.binding.fourthLayout.getHeight()), Integer.valueOf(borderCornerRadius), Integer.valueOf(borderHeight), Integer.valueOf(fourthRadius), Integer.valueOf(fourthHeight));
        outIntervals.add(itemB);
        // Icon masks use the smaller side, so a 48x40 icon gives a 40x40 mask with inner values of
        // 20 minus the icon padding and 20 minus the stroke.
        int diameterR = Math.min(this.binding.sixthIcon.getWidth(), this.binding.sixthIcon.getHeight());
        int[] alarmIconLocation = new int[2];
        int alarmBorderRadius = this.textProvider.getDimensionPixelSize(DimenIds.tour_mask_icon_padding);
        int alarmStrokeHeight = this.textProvider.getDimensionPixelSize(DimenIds.tour_mask_icon_stroke);
        this.binding.sixthIcon.getLocationOnScreen(alarmIconLocation);
        outIntervals.add(TourMaskInfo.create(Integer.valueOf(alarmIconLocation[0] - bannerLocations[0]), Integer.valueOf(alarmIconLocation[1] - bannerLocations[1]), Integer.valueOf(diameterR), Integer.valueOf(diameterR), Integer.valueOf(alarmBorderRadius), Integer.valueOf(alarmStrokeHeight), Integer.valueOf((diameterR / 2) - alarmBorderRadius), Integer.valueOf((diameterR / 2) - alarmStrokeHeight)));
        int diameterRMute = Math.min(this.binding.eighthIcon.getWidth(), this.binding.eighthIcon.getHeight());
        int[] muteIconLocation = new int[2];
        this.binding.eighthIcon.getLocationOnScreen(muteIconLocation);
        // This mask takes its size and position from eighthIcon, but its last two values come from
        // diameterR, which is computed for sixthIcon.
        outIntervals.add(TourMaskInfo.create(Integer.valueOf(muteIconLocation[0] - bannerLocations[0]), Integer.valueOf(muteIconLocation[1] - bannerLocations[1]), Integer.valueOf(diameterRMute), Integer.valueOf(diameterRMute), Integer.valueOf(alarmBorderRadius), Integer.valueOf(alarmStrokeHeight), Integer.valueOf((diameterR / 2) - alarmBorderRadius), Integer.valueOf((diameterR / 2) - alarmStrokeHeight)));
        int bannerBorderRadius = this.textProvider.getDimensionPixelSize(DimenIds.tour_mask_banner_padding);
        int bannerStrokeHeight = this.textProvider.getDimensionPixelSize(DimenIds.tour_mask_banner_stroke);
        // fifthLayout's width is split into fifths with integer division: width 500 gives this
        // slice x 400 and width 100, just below fifthLayout's height. Width 503 gives the same
        // numbers.
        outIntervals.add(TourMaskInfo.create(Integer.valueOf((this.binding.fifthLayout.getWidth() / 5) * 4), Integer.valueOf(this.binding.fifthLayout.getHeight()), Integer.valueOf(this.binding.fifthLayout.getWidth() / 5), Integer.valueOf(this.textProvider.getDimensionPixelSize(DimenIds.tour_mask_banner_height)), Integer.valueOf(bannerBorderRadius), Integer.valueOf(bannerStrokeHeight), Integer.valueOf(extendCoeff), Integer.valueOf(extendCoeff)));
        // Same row as the previous slice, starting one fifth in (x 100 for width 500).
        outIntervals.add(TourMaskInfo.create(Integer.valueOf(this.binding.fifthLayout.getWidth() / 5), Integer.valueOf(this.binding.fifthLayout.getHeight()), Integer.valueOf(this.binding.fifthLayout.getWidth() / 5), Integer.valueOf(this.textProvider.getDimensionPixelSize(DimenIds.tour_mask_banner_height)), Integer.valueOf(bannerBorderRadius), Integer.valueOf(bannerStrokeHeight), Integer.valueOf(extendCoeff), Integer.valueOf(extendCoeff)));
        // Same x as the previous slice, two banner heights further down.
        outIntervals.add(TourMaskInfo.create(Integer.valueOf(this.binding.fifthLayout.getWidth() / 5), Integer.valueOf(this.binding.fifthLayout.getHeight() + (this.textProvider.getDimensionPixelSize(DimenIds.tour_mask_banner_height) * 2)), Integer.valueOf(this.binding.fifthLayout.getWidth() / 5), Integer.valueOf(this.textProvider.getDimensionPixelSize(DimenIds.tour_mask_banner_height)), Integer.valueOf(bannerBorderRadius), Integer.valueOf(bannerStrokeHeight), Integer.valueOf(extendCoeff), Integer.valueOf(extendCoeff)));
        return outIntervals;
    }

    /**
     * Returns null until AlarmFragmentInjector has set presenter21.
     */
    @Override // com.jalmetix.zachranka.core.ui.alarm.BaseAlarmFragment
    protected AlarmPresenter getPresenter() {
        return this.presenter21;
    }

    @Override // com.jalmetix.zachranka.core.ui.alarm.BaseAlarmFragment
    protected AlarmItemBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return AlarmItemBinding.inflate(inflater, container, false);
    }

    /**
     * Raised or muted always applies alarm_raised, whatever active and isAnimating are. Otherwise,
     * with animation the bar goes from the theme status bar colour to alarm_active when active is
     * true, and back when it is false. Without animation the bar jumps straight to that end
     * colour.
     */
    @Override // alarmview.AlarmDetailView
    public void updateFlags(boolean active, boolean raised, boolean isMuted, boolean isAnimating) {
        Window window = getScreenData().getWindow();
        if (!raised && !isMuted) {
            if (isAnimating) {
                BaseTransitionActivity activity = getScreenData();
                int from = active ? ThemeAttributes.resolveAttribute2(activity, Colors.status_bar_background) : ContextCompat.getColor(activity, Colors2.alarm_active);
                int to = active ? ContextCompat.getColor(getScreenData(), Colors2.alarm_active) : ThemeAttributes.resolveAttribute2(getScreenData(), Colors.status_bar_background);
                StatusBarColor.animateStatusBarColor(window, from, to, 250, 200);
                return;
            }
            int color = active ? ContextCompat.getColor(getScreenData(), Colors2.alarm_active) : ThemeAttributes.resolveAttribute2(getScreenData(), Colors.status_bar_background);
            StatusBarColor.applyStatusBarColor(window, color);
            return;
        }
        StatusBarColor.applyStatusBarColor(window, ContextCompat.getColor(getScreenData(), Colors2.alarm_raised));
    }

    /**
     * Label text sizes come from the base size divided by fontScale and the smaller of max size
     * over scale and the base size. Base 40, max 60, scale 1.5 gives min 27 and max 40, so text
     * auto-sizes from 27 to 40 in 1 px steps. At a scale of 1 or lower, min is at least the base
     * size and max at most it, so the fixed pixel size (unit 0) is used.
     */
    @Override // com.jalmetix.zachranka.core.ui.alarm.BaseAlarmFragment
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        int minTextSize = Math.round(this.textProvider.getDimensionPixelSize(DimenIds.alarm_label_text_size) / newConfig.fontScale);
        int maxTextSize = Math.round(Math.min(this.textProvider.getDimensionPixelSize(DimenIds.alarm_label_max_text_size) / newConfig.fontScale, this.textProvider.getDimensionPixelSize(DimenIds.alarm_label_text_size)));
        if (minTextSize < maxTextSize) {
            this.binding.primaryLabel.setAutoSizeTextTypeUniformWithConfiguration(minTextSize, Math.round(maxTextSize), 1, 0);
            this.binding.secondaryLabel.setAutoSizeTextTypeUniformWithConfiguration(minTextSize, Math.round(maxTextSize), 1, 0);
        } else {
            this.binding.primaryLabel.setTextSize(0, maxTextSize);
            this.binding.secondaryLabel.setTextSize(0, maxTextSize);
        }
        // This uses textProvider's font scale, not newConfig's. Above 1, icons and row heights
        // shrink by the scale, so a 48 px icon at scale 1.5 becomes 32 px.
        if (this.textProvider.getFontScale() > 1.0d) {
            this.binding.sixthIcon.getLayoutParams().height = (int) (this.textProvider.getDimensionPixelSize(DimenIds.alarm_icon_size) / this.textProvider.getFontScale());
            this.binding.sixthIcon.getLayoutParams().width = (int) (this.textProvider.getDimensionPixelSize(DimenIds.alarm_icon_size) / this.textProvider.getFontScale());
            this.binding.iconImage.getLayoutParams().height = (int) (this.textProvider.getDimensionPixelSize(DimenIds.alarm_icon_size) / this.textProvider.getFontScale());
            this.binding.iconImage.getLayoutParams().width = (int) (this.textProvider.getDimensionPixelSize(DimenIds.alarm_icon_size) / this.textProvider.getFontScale());
            this.binding.eighthIcon.getLayoutParams().height = (int) (this.textProvider.getDimensionPixelSize(DimenIds.alarm_icon_size) / this.textProvider.getFontScale());
            this.binding.eighthIcon.getLayoutParams().width = (int) (this.textProvider.getDimensionPixelSize(DimenIds.alarm_icon_size) / this.textProvider.getFontScale());
            this.binding.primaryLayout.getLayoutParams().height = (int) (this.textProvider.getDimensionPixelSize(DimenIds.alarm_icon_size) / this.textProvider.getFontScale());
            this.binding.secondaryLayout.getLayoutParams().height = (int) (this.textProvider.getDimensionPixelSize(DimenIds.alarm_icon_size) / this.textProvider.getFontScale());
        }
    }

    /**
     * Refreshes presenter state each time the screen returns to the foreground, after the base
     * resume.
     */
    @Override // com.jalmetix.zachranka.core.ui.alarm.BaseAlarmFragment, androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        this.presenter21.refreshAll2();
    }

    /**
     * Listeners are wired after the base setup, so binding must already be inflated.
     */
    @Override // com.jalmetix.zachranka.core.ui.alarm.BaseAlarmFragment
    protected void initData() {
        super.initData();
        this.binding.secondaryButton.setOnClickListener(view -> onSkipClick(view));
        this.binding.eighthIcon.setOnClickListener(view -> onAlarmToggleClicked(view));
        this.binding.sixthLayout.setOnClickListener(view -> onBackClicked(view));
    }

    /**
     * Missing arguments or keys make every flag false, so a bare fragment is tab-hosted, not
     * activating and not confirmed. The component is cast by flag: AlarmComponent when standalone,
     * TabBarComponent otherwise. A mismatched host throws ClassCastException, and a null component
     * skips setup and leaves presenter21 unset.
     */
    @Override // com.jalmetix.zachranka.core.ui.alarm.BaseAlarmFragment
    public void initViews() {
        boolean alarmActivated;
        boolean alarmConfirmed;
        Bundle args = getArguments();
        boolean standalone = false;
        if (args != null) {
            standalone = args.getBoolean("isStandalone", false);
            alarmActivated = args.getBoolean("shouldActivateAlarm", false);
            alarmConfirmed = args.getBoolean("isAlarmConfirmed", false);
        } else {
            alarmActivated = false;
            alarmConfirmed = false;
        }
        ViewConsumer component = getScreenData().getComponent();
        if (component != null) {
            // The standalone alarm screen is hosted by its own activity component, otherwise by the tab bar
            if (standalone) {
                ((AlarmComponent) component).providePresenter(new AlarmContract.AlarmViewArgs(this, standalone, alarmActivated, alarmConfirmed)).accept(this);
                return;
            }
            ((TabBarComponent) component).createAlarmComponent(new AlarmContract.AlarmViewArgs(this, standalone, alarmActivated, alarmConfirmed)).accept(this);
        }
    }

    /**
     * INVISIBLE keeps the views' space in the layout. setToolbarTitle also sets the badge's
     * visibility, so whichever call runs last wins.
     */
    @Override // alarmview.AlarmDetailView
    public void setMuted(boolean isMuted) {
        this.binding.eighthIcon.setVisibility(isMuted ? View.VISIBLE : View.INVISIBLE);
        this.binding.ninthTitle.setVisibility(isMuted ? View.VISIBLE : View.INVISIBLE);
        this.binding.badge.setVisibility(isMuted ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Attaches the view before super so the presenter is bound before the base view setup;
     * getPresenter must be non-null here.
     */
    @Override // com.jalmetix.zachranka.core.ui.alarm.BaseAlarmFragment, androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getPresenter().attachView(this);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Starts the guardian angel activity from the hosting activity.
     */
    @Override // alarmview.AlarmDetailView
    public void closeScreen() {
        startActivity(GuardianAngelActivityBase.createIntent(getScreenData()));
    }

    /**
     * Forwards the deep-link screen and its data map to the first-aid host.
     */
    @Override // alarmview.AlarmDetailView
    public void showDetails(DeepLinkScreen screenId, HashMap data) {
        startActivity(FirstAidHostActivity.createIntentWithRoute(requireActivity(), screenId, data));
    }

    /**
     * Safe to call from any thread because the update is posted with runOnUiThread, which runs at
     * once when already on it. requireActivity throws IllegalStateException if the fragment is
     * detached.
     */
    @Override // alarmview.AlarmDetailView
    public void showTitle(String titleResource) {
        requireActivity().runOnUiThread(() -> setToolbarTitle(titleResource));
    }

    /**
     * Same threading as showTitle; the banner logic is in updateStatusBanner.
     */
    @Override // alarmview.AlarmDetailView
    public void setFlags(final boolean enabled, final boolean showBanner) {
        requireActivity().runOnUiThread(() -> updateStatusBanner(enabled, showBanner));
    }
}
