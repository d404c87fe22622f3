/*
 * Runs the screen shown while a help alarm is being activated, and lets the presenter drive it
 * through the AlarmActivationView callbacks. initViews reads the launch extras and builds the
 * injection component, then onCreate sets up the views and attaches the presenter, which detaches
 * again in onDestroy. The presenter then calls back to play sounds, show text, open the dialer,
 * call or SMS screens and finish. The paused flag and the number kept by showDialog decide whether
 * closing the screen opens the dialer. The screen always ends with RESULT_OK and an
 * "alarmCancelled" flag, plus an optional permissions list.
 */
package com.jalmetix.zachranka.core.ui.alarm.activation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;

import alarm.AlarmActivationView;
import app.analytics2.ChannelType;
import application.App2;
import app.base2.BaseTransitionActivity;
import app.base2.ScreenTracker;
import app.ui.binding.AlarmActivationBinding;
import app.callback.ViewConsumer;
import app.intents.IntentHelper;
import app.location.Address2;
import app.region.Country;
import app.reporting2.CrashReporter;
import app.resources2.Colors2;
import app.resources2.DimenIds;
import app.resources2.Drawables;
import app.resources2.ResourceIds;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

public class AlarmActivationActivity extends BaseTransitionActivity implements AlarmActivationView {
    AlarmActivationPresenter presenter;
    ResourceHelper resources;
    IntentHelper intents;

    boolean testMode;
    boolean isConfirmed;
    private MediaPlayer mediaPlayer;
    private String dialNumber = null;
    private boolean paused = false;
    private ScreenTracker activityLauncher;
    // Set by AlarmActivationActivity_ViewBinding when the screen is bound by view ids.
    AlarmActivationControlView alarmActivationControl;
    TextView headlineTextView;
    TextView statusTextView;
    TextView infoTextView;
    ImageView mountainRescueImage;
    LinearLayout confirmationLayout;
    LinearLayout activationLayout;
    AutoBackgroundButton confirmButton;

    /**
     * Packs the launch flags under the same keys that initViews reads back; deafOptions goes in as
     * a Serializable HashSet and is cast back to HashSet there.
     */
    public static Intent createIntent(Context context,
                                      boolean testMode,
                                      boolean mountainRescue,
                                      boolean isConfirmed,
                                      java.util.HashSet deafOptions) {
        Intent intent = new Intent(context, AlarmActivationActivity.class);
        intent.putExtra("testMode", testMode);
        intent.putExtra("zalreLio", mountainRescue);
        intent.putExtra("isConfirmed", isConfirmed);
        intent.putExtra("deafOptions", deafOptions);
        return intent;

    }

    @Override
    protected AlarmActivationBinding inflateBinding(LayoutInflater inflater) {
        return AlarmActivationBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setUpViews();
        // Attach only after setUpViews, because presenter callbacks write to the bound views and
        // to activityLauncher.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any status sound before the presenter is detached, so playback does not outlive
        // the screen.
        hideKeyboard();
        presenter.detach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Read by showContacts so that no dial screen is started while this activity is in the
        // background.
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    /**
     * Must run before showMessage, which relies on the ScreenTracker created here; it also starts
     * the control view's repeating dot animation.
     */
    private void setUpViews() {
        setupTransitions();
        activityLauncher = ScreenTracker.forScreen(this);
        ((AlarmActivationBinding) binding).activationControl.setAlarmActivationControlViewListener(this::onCancelAlarm);
        ((AlarmActivationBinding) binding).activationControl.setTestMode(testMode);
        ((AlarmActivationBinding) binding).activationControl.start();
        // The confirmed and unconfirmed titles use the same resource both ways: upper-cased for
        // display and normalized for screen readers.
        if (isConfirmed)
        {
            ((AlarmActivationBinding) binding).timeText.setText(resources.getString(ResourceIds.titleConfirmed).toUpperCase());
            ((AlarmActivationBinding) binding).timeText.setContentDescription(resources.getNormalizedString(ResourceIds.titleConfirmed));
        }
        else
        {
            ((AlarmActivationBinding) binding).timeText.setText(resources.getString(ResourceIds.titleUnconfirmed).toUpperCase());
            ((AlarmActivationBinding) binding).timeText.setContentDescription(resources.getNormalizedString(ResourceIds.titleUnconfirmed));
        }
        // The alarm icon shows only for a confirmed alarm; showActivityType may later change its
        // image but never its visibility.
        if(isConfirmed)
        {
            ((AlarmActivationBinding) binding).alarmIcon.setVisibility(View.VISIBLE);
        }
        else
        {
            ((AlarmActivationBinding) binding).alarmIcon.setVisibility(View.GONE);
        }
        ((AlarmActivationBinding) binding).secondaryButton.setTintColor(resources.getColor(testMode ? Colors2.testModeColor : Colors2.normalColor));
    }

    @Override
    public void hideKeyboard() {
        // Stops and frees the sound from showStatus, whether or not it has finished playing.
        // showStatus calls this first so a new sound never overlaps the old one.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Runs when the round icon in the control view is tapped; it reports a help alarm on the
     * CANCEL channel and then asks the presenter to refresh its state.
     */
    private void onCancelAlarm() {
        // super.presenter is the base activity's field, which is hidden by this class's own
        // presenter field, so the two calls here go to different objects.
        super.presenter.getInfoEvents().helpAlarmSent(ChannelType.CANCEL, false);
        presenter.updateActionState();
    }

    /**
     * The view argument is never read, which is why onCancel can pass null; cancelled is passed as
     * false, so a number kept by showDialog may still be dialed.
     */
    private void onCloseClick(View view) {
        super.presenter.getAlarmEvents().cancelAlarmActivation();
        showContacts(false, false, null);
    }

    /**
     * Package-level entry points that reuse the button handlers without a real click.
     */
    void onConfirm() {
        onConfirmClick(confirmButton);
    }

    void onCancel() {
        onCloseClick(null);
    }

    private void onConfirmClick(View view) {
        super.presenter.getAlarmEvents().confirmAlarmActivation();
        presenter.onCountdownRestart();
    }

    /**
     * The ActivityResult is not examined, so any return from the SMS screen is reported as a
     * confirmed SMS.
     */
    private void onPermissionResult(ActivityResult result) {
        presenter.onSmsConfirmed(true);
    }

    @Override
    public void showContacts(boolean cancelled, boolean manuallyCancelled, ArrayList permissions) {
        // Dials only when showDialog has stored a number, the screen is in the foreground, test
        // mode is off and the alarm was not cancelled; if any of these fails, it skips straight to
        // setting the result.
        if ((dialNumber != null) && !paused && !testMode && !cancelled)
        {
            try
            {
                startActivity(intents.createDialIntent(dialNumber));
            }
            catch (ActivityNotFoundException e)
            {
                // The failure is recorded and not rethrown, so the result is still set and the
                // screen still finishes.
                CrashReporter.recordException(this, e);
            }
        }

        Intent intent = new Intent();
        intent.putExtra("alarmCancelled", cancelled);
        if(permissions != null)
        {
            intent.putParcelableArrayListExtra("permissions", permissions);
        }
        // RESULT_OK is returned in every case; callers tell a cancel apart only by the
        // "alarmCancelled" extra.
        setResult(RESULT_OK, intent);

        finishAfterTransition();
    }

    @Override
    public void showDialog(String dialNumber, boolean com) {
        // The number is kept for a later showContacts, and paused is set before the activity
        // starts so the two do not race; onResume clears the flag when the user returns.
        this.dialNumber = dialNumber;
        paused = true;
        try
        {
            // com picks createCallIntent over createDialIntent; a missing handler in either case
            // is only recorded.
            if (com)
            {
                startActivity(intents.createCallIntent(dialNumber));
            }
            else
            {
                startActivity(intents.createDialIntent(dialNumber));
            }
        }
        catch (ActivityNotFoundException e)
        {
            CrashReporter.recordException(this, e);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        ((AlarmActivationBinding) binding).actionPanel.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        ((AlarmActivationBinding) binding).content.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // Sets the text size in raw pixels, divides out the user's font scale and caps it at the
        // maximum; for example, a base of 80 px with fontScale 1.3 gives about 61.5 px, and with
        // fontScale 0.8 it gives 100 px, capped to a maximum of 96 px.
        int timeTextSize = resources.getDimensionPixelSize(DimenIds.titleMaxTextSize);
        int videoTextSize = resources.getDimensionPixelSize(DimenIds.titleTextSize);
        ((AlarmActivationBinding)binding).timeText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                Math.min(timeTextSize, videoTextSize / newConfig.fontScale)
        );
    }

    @Override
    public void showActivityType(Address2 userAddress) {
        // A null address or any country other than Slovakia or Austria falls through to the
        // default icon; only Slovakia has its own confirmed title, and the unconfirmed title is
        // the same in all three branches.
        if((userAddress != null) && (userAddress.getCountry() == Country.SLOVAKIA)) {
            ((AlarmActivationBinding) binding).alarmIcon.setImageResource(Drawables.slovakiaIcon);
            ((AlarmActivationBinding) binding).alarmIcon.setContentDescription(resources.getNormalizedString(ResourceIds.iconDescriptionSlovakia));
            ((AlarmActivationBinding) binding).timeText.setText(isConfirmed ? resources.getString(ResourceIds.titleConfirmedSlovakia).toUpperCase() :  resources.getString(ResourceIds.titleUnconfirmed).toUpperCase());
            ((AlarmActivationBinding) binding).timeText.setContentDescription(isConfirmed ? resources.getNormalizedString(ResourceIds.titleConfirmedSlovakia) : resources.getNormalizedString(ResourceIds.titleUnconfirmed));
        }
        else if((userAddress != null) && (userAddress.getCountry() == Country.AUSTRIA)) {
            ((AlarmActivationBinding) binding).alarmIcon.setImageResource(Drawables.austriaIcon);
            ((AlarmActivationBinding) binding).alarmIcon.setContentDescription(resources.getNormalizedString(ResourceIds.iconDescription));
            ((AlarmActivationBinding) binding).timeText.setText(isConfirmed ? resources.getString(ResourceIds.titleConfirmed).toUpperCase() :  resources.getString(ResourceIds.titleUnconfirmed).toUpperCase());
            ((AlarmActivationBinding) binding).timeText.setContentDescription(isConfirmed ? resources.getNormalizedString(ResourceIds.titleConfirmed) : resources.getNormalizedString(ResourceIds.titleUnconfirmed));
        }
        else
        {
            ((AlarmActivationBinding) binding).alarmIcon.setImageResource(Drawables.defaultCountryIcon);
            ((AlarmActivationBinding) binding).alarmIcon.setContentDescription(resources.getNormalizedString(ResourceIds.iconDescription));
            ((AlarmActivationBinding) binding).timeText.setText(isConfirmed ? resources.getString(ResourceIds.titleConfirmed).toUpperCase() :  resources.getString(ResourceIds.titleUnconfirmed).toUpperCase());
            ((AlarmActivationBinding) binding).timeText.setContentDescription(isConfirmed ? resources.getNormalizedString(ResourceIds.titleConfirmed) : resources.getNormalizedString(ResourceIds.titleUnconfirmed));
        }
    }

    private void showTitle2(String title)
    {
        ((AlarmActivationBinding) binding).dateText.setText(title);
    }

    @Override
    public void showTitle(final String title) {
        // runOnUiThread lets the presenter call this from any thread.
        runOnUiThread(() -> showTitle2(title));
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    /**
     * Clears any earlier animation first, so a new message stops a blink that is still running.
     */
    private void showBlinkingText(boolean isInTestMode, final String text)
    {
        ((AlarmActivationBinding) binding).helpText.clearAnimation();
        if (isInTestMode) {
            // Fades from fully shown to invisible over 400 ms, then reverses once, for 800 ms in
            // all; the text changes at the repeat point, while the view is invisible.
            Animation anim = new AlphaAnimation(1.0F, 0.0F);
            anim.setDuration(400);
            anim.setRepeatCount(1);
            anim.setRepeatMode(AlphaAnimation.REVERSE);
            anim.setAnimationListener(new AnimationRepeatListener(this, text));

            ((AlarmActivationBinding) binding).helpText.startAnimation(anim);
        }
        else
        {
            ((AlarmActivationBinding) binding).helpText.setText(text);
        }
    }

    @Override
    public void showError(String text, boolean isInTestMode) {
        // Posted to the UI thread, like showTitle, because the helpText view must be touched on
        // that thread.
        runOnUiThread(() -> showBlinkingText(isInTestMode, text));
    }

    @Override
    public void showStatus(int resId) {
        // Frees the previous player first, then keeps the new one in mediaPlayer so that
        // hideKeyboard or onDestroy can release it later.
        hideKeyboard();
        mediaPlayer = MediaPlayer.create(this, resId);
        mediaPlayer.start();
    }

    @Override
    public void showMessage(String phoneNumber, String text) {
        Intent intent = intents.createSmsIntent(phoneNumber, text, true);
        try {
            // The SMS result comes back through onPermissionResult; if no app handles the intent,
            // the presenter is told at once that the SMS was not confirmed.
            activityLauncher.track(intent, this::onPermissionResult);
        } catch (ActivityNotFoundException e) {
            CrashReporter.recordException(this, e);
            presenter.onSmsConfirmed(false);
        }
    }

    /**
     * Wires the primary button to closing and the secondary button to confirming.
     */
    @Override
    protected void initData() {
        super.initData();

        ((AlarmActivationBinding) binding).primaryButton.setOnClickListener(this::onCloseClick);
        ((AlarmActivationBinding) binding).secondaryButton.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void initViews() {
        boolean testModeExtra = getIntent().getBooleanExtra("testMode", false);
        boolean mountainRescue = getIntent().getBooleanExtra("zalreLio", false);
        boolean isConfirmedExtra = getIntent().getBooleanExtra("isConfirmed", false);
        // The cast yields null when the extra is absent, and that null is passed on to the module
        // unchanged.
        java.util.HashSet deafOptionsSet = (java.util.HashSet) getIntent().getSerializableExtra("deafOptions");

        ViewConsumer consumer =
                App2.getInstance().getComponent().plus(
                            new AlarmActivationModule.
                                    AlarmActivationArgsModule(this, testModeExtra, mountainRescue, isConfirmedExtra, deafOptionsSet));
        // Hands this activity to the component built from the launch arguments, which is then kept
        // in the base class's component field.
        consumer.accept(this);
        component = consumer;
    }
}
