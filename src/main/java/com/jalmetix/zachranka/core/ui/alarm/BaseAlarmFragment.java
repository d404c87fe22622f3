/*
 * Drives the alarm screen by binding its buttons and the hold-to-alarm control to a presenter that
 * subclasses supply, while the presenter calls back through the AlarmView methods to change text,
 * switch test mode, show dialogs and open other screens. Four ScreenTracker launchers are created
 * in onViewCreated. They start the activation, standalone alarm, tour and test-mode result
 * screens, and each screen's result is routed back to the presenter. Text sizes are recomputed
 * from the font scale whenever the configuration changes. Every dialog here is shown only while
 * the fragment is added, and the presenter is detached when the view is destroyed.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import javax.inject.Inject;

import alarmview.AlarmView;

import app.alarm.ui.BaseAlarmActivity;
import app.analytics2.PromptType;
import app.base2.BaseFragment;
import app.base2.BaseTransitionActivity;
import app.base2.ScreenTracker;
import app.emergency3.DialogFactory;
import s0.b_2;
import s0.f_2;
import app.position2.PositionIntents;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.resources2.Drawables;
import app.resources2.ResourceIds;
import app.ui.binding.AlarmItemBinding;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationActivity;
import com.jalmetix.zachranka.core.ui.alarm.testmoderesult.AlarmTestModeResultBaseActivity;
import com.jalmetix.zachranka.core.ui.settings.SettingsBaseActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity;
import com.jalmetix.zachranka.core.ui.tour.TourActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/**
 * Subclasses provide the presenter and the tour steps; all view handling is shared here.
 */
public abstract class BaseAlarmFragment <T extends AlarmView>
        extends BaseFragment<AlarmItemBinding> implements AlarmView {

    /**
     * These launchers stay null until initAlarmControl runs, and each start method below uses one
     * of them, so none of those methods may be called before onViewCreated.
     */
    private ScreenTracker alarmActivationLauncher;
    private ScreenTracker followUpLauncher;
    private ScreenTracker tourLauncher;
    private ScreenTracker testModeResultLauncher;
    /**
     * Only stopAlarm reads or clears this player.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Set by AlarmFragmentInjector2.inject and used for every string and dimension lookup in this
     * class, so it must be set before any of those methods runs.
     */
    @Inject
    ResourceHelper textProvider;

    /**
     * Set when the permission dialog is first shown and never cleared in this class, so
     * finishScreen shows that dialog at most once per fragment instance.
     */
    private boolean permissionDialogShown = false;

    /**
     * Handles results from both the activation screen and the standalone alarm screen. A result
     * code other than RESULT_OK, or a missing data intent, is ignored. A cancelled alarm takes
     * precedence over a permission list, and a null permission list does nothing.
     */
    private void onAlarmActivationResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            final Intent data = result.getData();
            if (data != null) {
                final boolean alarmCancelled = data.getBooleanExtra("alarmCancelled",false);
                final ArrayList permission = data.getParcelableArrayListExtra("permissions");

                if (alarmCancelled) {
                    getPresenter().onDismiss();
                } else if (permission != null ) {
                    getPresenter().postNotifications(permission);
                }

            }

        }
    }

    /**
     * The event is logged with the negation of the current state before the toggle, so it records
     * the state being switched to; for example, an inactive alarm logs true.
     */
    private void onAlarmToggleClicked(View view) {
        presenter.getAlarmEvents().testModeSwitched(!getPresenter().isActive());
        getPresenter().toggleActive();
    }

    private void onBackClicked(View view) {
        getScreenData().finishAfterTransition();
    }

    /**
     * Logs the cancel first, then asks the presenter to hide the status.
     */
    private void onCancelClicked(View view) {
        presenter.getAlarmEvents().cancelAlarmActivation();
        getPresenter().hideStatus();
    }

    private void onConfirmClicked(View view) {
        getPresenter().startCountdown();
    }

    /**
     * Returning false leaves the long press unconsumed, so Android still delivers the normal click
     * when the finger lifts, and onConfirmClicked runs as well.
     */
    private boolean onConfirmLongClicked(View view) {
        getPresenter().showLocation();
        return false;
    }

    /**
     * The HashSet passed here is always empty, and the result comes back through
     * onAlarmActivationResult.
     */
    private void startAlarmActivation(boolean activated, boolean alarmConfirmed) {
        final Intent intent = AlarmActivationActivity.createIntent(requireActivity(), getPresenter().isActive(), activated, alarmConfirmed, new HashSet<>());
        alarmActivationLauncher.launchWithOptions(intent, this::onAlarmActivationResult, getScreenData().getActivityCompat());
    }

    /**
     * When hosted in the tab bar, its exit transition is cleared first; then the alarm screen
     * starts with the presenter's current active state.
     */
    private void startStandaloneAlarm(boolean alarmConfirmed) {
        if (getScreenData() instanceof TabBarActivity) {
            ((TabBarActivity) getScreenData()).clearExitTransition();
        }
        final Intent intent = BaseAlarmActivity.createIntent(requireActivity(), getPresenter().isActive(), alarmConfirmed);
        followUpLauncher.launchWithOptions(intent, this::onAlarmActivationResult, getScreenData().getActivityCompat());
    }

    /**
     * Every tour result, including a cancel, clears the dismissed flag, because the result code is
     * not checked.
     */
    private void onTourResult(ActivityResult result) {
        getPresenter().clearAlarmDismissed();
    }

    /**
     * Sending a focus event makes accessibility services move to the alarm control and read it.
     */
    private void announceForAccessibility() {
        binding.alarmControl.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * Only RESULT_OK with openSettings set to true stops the schedule; every other result is
     * dropped.
     */
    private void onSettingsResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            final Intent data = result.getData();
            if (data != null) {
                final boolean openSettings = data.getBooleanExtra("openSettings", false);
                if (openSettings) {
                    getPresenter().scheduleStopped();
                }
            }
        }
    }


    /**
     * Guarded by isAdded because the dialog callback can fire after the fragment has been
     * detached, when requireActivity would throw.
     */
    private void onLocationDialogConfirmed(f_2 dialog, b_2 button) {
        if (isAdded()) {
            openLocationSettings();
        }
    }

    /**
     * Wired as the positive action of the permission dialog. It logs a dialog-triggered help event
     * and then sets both alarm button flags to false.
     */
    private void onLocationDialogDismissed(f_2 dialog, b_2 button) {
        presenter.getAlarmEvents().helpAlarmClicked(PromptType.DIALOG);
        getPresenter().updateAlarmButtons(false, false);
    }

    /**
     * Tries the system location settings first. If no activity handles that, it opens this app's
     * details page, and if that also fails, nothing happens.
     */
    private void openLocationSettings() {
        try {
            final Intent locationSettingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            requireActivity().startActivity(locationSettingsIntent);
        } catch (ActivityNotFoundException ex) {
            try {
                final Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                settingsIntent.setData(Uri.parse("package:com.jalmetix.zachranka"));
                requireActivity().startActivity(settingsIntent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    protected abstract BaseAlarmPresenter getPresenter();

    /**
     * Handed unchanged to TourActivity when the tour opens.
     */
    protected abstract ArrayList getTourSteps();

    /**
     * Arguments are stored under the keys isStandalone, shouldActivateAlarm and isAlarmConfirmed,
     * and readers must use exactly these keys.
     */
    public static AlarmFragment newInstance(boolean isLockScreenAlarm, boolean activated, boolean alarmConfirmed) {
        AlarmFragment fragment = new AlarmFragment();
        final Bundle args = new Bundle();
        args.putBoolean("isStandalone", isLockScreenAlarm);
        args.putBoolean("shouldActivateAlarm", activated);
        args.putBoolean("isAlarmConfirmed", alarmConfirmed);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates a fresh launcher for each screen and wires the hold control to the presenter.
     * Release is allowed only while an alarm is available, progress and cancel pass the countdown
     * through, and a press logs a hold-triggered help event before reporting the release.
     */
    protected void initAlarmControl() {
        alarmActivationLauncher = ScreenTracker.forScreen(this);
        followUpLauncher = ScreenTracker.forScreen(this);
        tourLauncher = ScreenTracker.forScreen(this);
        testModeResultLauncher = ScreenTracker.forScreen(this);
        binding.alarmControl.setAlarmControlViewListener(new AlarmControlView.Listener() {
            @Override
            public boolean canRelease() {
                return getPresenter().isAlarmAvailable();
            }

            @Override
            public void onProgress(int countdown) {
                getPresenter().onProgressUpdate(countdown);
            }

            @Override
            public void onCancel(int countdown) {
                getPresenter().onAlarmHeld(countdown);
            }

            @Override
            public void onPress() {
                presenter.getAlarmEvents().helpAlarmClicked(PromptType.HOLD);
                getPresenter().onAlarmReleased();
            }
        });
    }

    /**
     * With fadeOut, the text fades from opaque to clear over 400 ms and then reverses once. The
     * new text is set at the repeat, while the view is invisible, so the swap is hidden and the
     * whole effect lasts 800 ms. Without fadeOut, the text changes at once.
     */
    private void setStatusText(String txt, Boolean fadeOut) {
        if (fadeOut) {
            Animation animation = new AlphaAnimation(1f,0f);
            animation.setDuration(400);
            animation.setRepeatCount(1);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    binding.statusText.setText(txt);
                }
            });

            binding.statusText.startAnimation(animation);
        } else {
            binding.statusText.setText(txt);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enabled hides the test mode controls and shows the close button and label, and disabled
        // does the opposite. INVISIBLE keeps each view's layout space, while GONE on the label
        // removes it.
        if (enabled) {
            binding.testModeLabel.setVisibility(View.GONE);
            binding.testModeButton.setVisibility(View.INVISIBLE);
            binding.testModeText.setVisibility(View.INVISIBLE);
            binding.closeButton.setVisibility(View.VISIBLE);
            binding.closeLabel.setVisibility(View.VISIBLE);
        } else {
            binding.testModeLabel.setVisibility(View.INVISIBLE);
            binding.testModeButton.setVisibility(View.VISIBLE);
            binding.testModeText.setVisibility(View.VISIBLE);
            binding.closeButton.setVisibility(View.INVISIBLE);
            binding.closeLabel.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showMessage(String phoneNumber) {
        binding.alarmControl.setPhoneNumber(phoneNumber);
    }

    @Override
    public void setVisible(boolean isLockScreenAlarm) {
        // runOnUiThread lets callers on any thread start the screen, and it runs immediately when
        // already on the UI thread.
        requireActivity().runOnUiThread(() -> startStandaloneAlarm(isLockScreenAlarm));
    }

    @Override
    public void finishScreen() {
        // Skipped once the dialog has been shown or when the fragment is detached. The positive
        // button runs onLocationDialogDismissed.
        if (permissionDialogShown == true || !isAdded()) return;
        permissionDialogShown = true;
        DialogFactory.createDialogBuilder(requireActivity())
                .message(ResourceIds.permissionDialogMessage)
                .positiveText(ResourceIds.permissionDialogConfirm)
                .onPositive(this::onLocationDialogDismissed)
                .negativeText(ResourceIds.cancelText)
                .show();
    }

    @Override
    public void setLoading(boolean disabled) {
        // The flag selects the fading change, so true fades the status text out and back in while
        // it is swapped.
        setStatusText(textProvider.getString(ResourceIds.alarmStatusText), disabled);
    }

    @Override
    public void showProgress() {
        startActivity(PositionIntents.createPositionIntent(getScreenData()));
    }

    @Override
    public void hideProgress() {
        if (isAdded()) {
            // Built with cancelable(false), so the user can close it only with its button.
            DialogFactory.createDialogBuilder(requireActivity())
                    .message(ResourceIds.blockingDialogMessage)
                    .positiveText(ResourceIds.acknowledgeText)
                    .cancelable(false)
                    .show();
        }
    }

    @Override
    public void showDialog(String status, String message) {
        // A null message shows the status alone; otherwise the status and the message appear on
        // two lines.
        if (message != null) {
            binding.detailText.setText(status + "\n" + message);
        } else {
            binding.detailText.setText(status);
        }
    }

    @Override
    public void reset() {
        if (isAdded()) {
            DialogFactory.createDialogBuilder(requireActivity())
                    .message(ResourceIds.locationDialogMessage)
                    .positiveText(ResourceIds.openSettingsText)
                    .onPositive(this::onLocationDialogConfirmed)
                    .negativeText(ResourceIds.cancelText)
                    .show();
        }
    }

    @Override
    public void showRetry() {
        if (isAdded()) {
            DialogFactory.createDialogBuilder(requireActivity())
                    .message(ResourceIds.retryDialogMessage)
                    .positiveText(ResourceIds.acknowledgeText)
                    .show();
        }
    }

    @Override
    public void showCount(int countdown) {
        final TimeUnit seconds = TimeUnit.SECONDS;
        // A countdown below 1000 ms leaves the status text unchanged. For example, 2500 ms gives
        // 2500 / 1000 = 2, and 2 % (3 + 1) = 2 dots, while 4200 ms gives 4 % 4 = 0 dots.
        if (countdown >= seconds.toMillis(1)) {
            // One more dot per elapsed second, cycling from zero to three dots
            final int value = (int)((countdown / seconds.toMillis(1)) % (TimeUnit.MILLISECONDS.toSeconds(3000) + 1));
            final StringBuilder dots = new StringBuilder(textProvider.getString(ResourceIds.waitingText));
            for (int i = 0 ; i < value; i++) {
                dots.append(".");
            }
            // There is no fade here, so each tick replaces the text directly.
            setStatusText(dots.toString(), false);
        }
    }

    @Override
    public void hideKeyboard() {
        // Opens the tour with the subclass's steps and, like the other launches, clears the tab
        // bar exit transition first.
        if (getScreenData() instanceof TabBarActivity) {
            ((TabBarActivity) getScreenData()).clearExitTransition();
        }
        final Intent intent = TourActivity.createIntent(requireActivity(), getTourSteps());
        tourLauncher.launchWithOptions(intent, this::onTourResult, getScreenData().getActivityCompat());
    }

    @Override
    public void dismiss() {
        // Switches test mode on in the control, the button icon, the label and the text;
        // hideDialog reverses each of these four changes.
        binding.alarmControl.setTestMode(true);
        binding.testModeButton.setImageResource(Drawables.testModeOn);
        binding.testModeLabel.setVisibility(View.VISIBLE);
        binding.testModeText.setText(ResourceIds.testModeOnText);
    }

    @Override
    public void hideDialog() {
        binding.alarmControl.setTestMode(false);
        binding.testModeButton.setImageResource(Drawables.testModeOff);
        binding.testModeLabel.setVisibility(View.INVISIBLE);
        binding.testModeText.setText(ResourceIds.testModeOffText);
    }

    @Override
    public void stopAlarm() {
        // Only a player that is playing gets stopped and released. The field is then set to null,
        // so a second call does nothing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void clearAlarm() {
        if (isAdded()) {
            DialogFactory.createDialogBuilder(requireActivity())
                    .title(ResourceIds.clearDialogTitle)
                    .message(ResourceIds.clearDialogMessage)
                    .positiveText(ResourceIds.acknowledgeText)
                    .show();
        }
    }

    @Override
    public void showLocation(Location location) {
        // A null clipboard service skips both the copy and the toast. The clip holds latitude, a
        // comma, then longitude, for example 50.08,14.42.
        final ClipboardManager clipboard = (ClipboardManager) getScreenData()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard!= null) {
            String latLong = location.latitude() + "," + location.longitude();
            ClipData clip = ClipData.newPlainText(textProvider.getString(ResourceIds.clipboardLabel), latLong);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getScreenData(), ResourceIds.copiedToast, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void updateState(boolean activated, boolean alarmConfirmed) {
        // Like setVisible, this moves to the UI thread before launching.
        requireActivity().runOnUiThread(() -> startAlarmActivation(activated, alarmConfirmed));
    }

    @Override
    public void startAlarm() {
        startActivity(SettingsBaseActivity.createIntent(requireActivity()));
    }

    @Override
    public void setActive(boolean active) {
        // Rebuilds the accessibility descriptions. The control reads its description and hint
        // joined by " - ", and the test mode button names the on or off state from the active
        // flag.
        binding.alarmControl.setContentDescription(
                textProvider.getNormalizedString(ResourceIds.alarmControlDescription)
                        + " - " + textProvider.getNormalizedString(ResourceIds.alarmControlHint)
        );
        binding.testModeLabel.setContentDescription(
                textProvider.getNormalizedString(ResourceIds.testModeLabelDescription));
        // Copies the status text at call time, so later status changes are not reflected until
        // this method runs again.
        binding.statusText.setContentDescription(
                textProvider.normalize(binding.statusText.getText().toString()));
        binding.testModeButton.setContentDescription(
                textProvider.getNormalizedString(active ? ResourceIds.testModeOnText : ResourceIds.testModeOffText)
        );
        binding.confirmButton.setContentDescription(
                textProvider.getNormalizedString(ResourceIds.confirmButtonDescription)
        );
    }

    @Override
    public void showItems(ArrayList items) {
        if (getScreenData() instanceof TabBarActivity) {
            ((TabBarActivity) getScreenData()).clearExitTransition();
        }
        final Intent intent = AlarmTestModeResultBaseActivity.createIntent(getScreenData(), items);
        // Results from the test mode screen come back to onSettingsResult.
        testModeResultLauncher.launchWithOptions(intent, this::onSettingsResult, getScreenData().getActivityCompat());
    }

    @Override
    public void setVolume(float level) {
        binding.alarmControl.setProgress(level);
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        // requireActivity throws when the fragment is detached, so every caller must run while it
        // is attached. The cast requires the host activity to extend BaseTransitionActivity.
        return (BaseTransitionActivity) requireActivity();
    }

    @Override
    public BaseFragment getDetailData() {
        return this;
    }

    @Override
    protected void initData() {
        // The click listeners are attached only after the superclass setup has run.
        super.initData();
        binding.testModeButton.setOnClickListener(this::onAlarmToggleClicked);
        binding.closeButton.setOnClickListener(this::onBackClicked);
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);
        binding.confirmButton.setOnLongClickListener(this::onConfirmLongClicked);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the superclass tears the view down.
        getPresenter().detach();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The launchers must exist before any presenter callback starts a screen. The
        // accessibility announcement then waits 750 ms on this thread's looper, or on the main
        // looper if this thread has none.
        initAlarmControl();
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(this::announceForAccessibility, 750);
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // Sizes are divided by the font scale to undo the user's scaling and then capped. Detail
        // text uses min(d, d / scale), which can only shrink it; for example, 48 px becomes 32 px
        // at scale 1.5 and stays 48 px at scale 0.8.
        final float scale = newConfig.fontScale;
        binding.detailText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(
                textProvider.getDimensionPixelSize2(DimenIds.detailTextSize),
                textProvider.getDimensionPixelSize2(DimenIds.detailTextSize) / scale
        ));

        int minSize = Math.round(textProvider.getDimensionPixelSize2(DimenIds.testModeTextSize) / scale);
        int maxSize = Math.round(Math.min(
                textProvider.getDimensionPixelSize2(DimenIds.testModeTextMaxSize) / scale,
                textProvider.getDimensionPixelSize2(DimenIds.testModeTextSize)
        ));
        // Autosizing is used only when the scaled minimum is below the cap; otherwise a fixed size
        // applies. For example, with a size of 40 and a max of 60, scale 1.5 gives a minimum of 27
        // and a cap of min(40, 40) = 40, so text autosizes from 27 to 40 px in 1 px steps. Scale
        // 1.0 gives 40 and 40, so the size is fixed at 40.
        if (minSize < maxSize) {
            binding.testModeText.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, 1, TypedValue.COMPLEX_UNIT_PX);
            binding.closeLabel.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, 1, TypedValue.COMPLEX_UNIT_PX);
            binding.secondaryText.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, 1, TypedValue.COMPLEX_UNIT_PX);
        } else {
            binding.testModeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxSize);
            binding.closeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxSize);
            binding.secondaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxSize);
        }
        // The test mode label follows the same rule using its own dimensions.
        minSize = Math.round(textProvider.getDimensionPixelSize2(DimenIds.testModeLabelTextSize) / scale);
        maxSize = Math.round(Math.min(
                textProvider.getDimensionPixelSize2(DimenIds.testModeLabelTextMaxSize) / scale,
                textProvider.getDimensionPixelSize2(DimenIds.testModeLabelTextSize)
        ));
        if (minSize < maxSize) {
            binding.testModeLabel.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, 1, TypedValue.COMPLEX_UNIT_PX);
        } else {
            binding.testModeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxSize);
        }
        // On screens denser than 1.0, the header's minimum height is the dimension divided by the
        // density; otherwise it is left unchanged.
        if (textProvider.getDensity() > 1.0) {
            binding.headerLayout.setMinimumHeight((int) (textProvider.getDimensionPixelSize2(DimenIds.headerMinHeight) / textProvider.getDensity()));
        }
        // The title is capped at its maximum size. The status text has no cap, so it grows as the
        // scale drops below 1.
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(
                textProvider.getDimensionPixelSize2(DimenIds.titleTextMaxSize),
                textProvider.getDimensionPixelSize2(DimenIds.titleTextSize) / scale
        ));
        binding.statusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textProvider.getDimensionPixelSize2(DimenIds.statusTextSize) / scale);
    }
}
