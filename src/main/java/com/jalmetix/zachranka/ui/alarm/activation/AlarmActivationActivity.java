/*
 * Shows the alarm activation screen. It reads the test and mountain rescue flags and a set of
 * integer options from the launching intent, then builds a dependency module from them and injects
 * the presenter, intent factory and string resolver. The presenter is attached in onCreate and
 * detached in onDestroy, and in between it drives the screen through the view methods: status and
 * info text, sounds, opening other screens, and finishing with a result. A cancel tap on the
 * progress control finishes with RESULT_CANCELED. All sounds go through one MediaPlayer field,
 * which is released before each new sound and on destroy.
 */
package com.jalmetix.zachranka.ui.alarm.activation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalmetix.zachranka.App;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.architecture.BaseActivity;
import com.jalmetix.zachranka.helpers.intents.IntentFactory;
import com.jalmetix.zachranka.helpers.strings.StringResolver;

import java.util.HashSet;

public class AlarmActivationActivity extends BaseActivity implements AlarmActivationView{

	/**
	 * Builds the launch intent. The extra keys must match the ones setupViews reads back, and the
	 * option set travels as a Serializable extra.
	 */
	public static Intent createIntent(Context context, boolean testMode, boolean mountainRescue, HashSet<Integer> deafOptions){
		Intent intent = new Intent(context, AlarmActivationActivity.class);
		intent.putExtra("testMode", testMode);
		intent.putExtra("zalreLio", mountainRescue);
		intent.putExtra("deafOptions", deafOptions);
		return intent;
	}

	/**
	 * These fields are not assigned in this class, yet onCreate, onDestroy and openScreen use
	 * them, so they must be filled by the inject call in setupViews first.
	 */
	AlarmActivationPresenter presenter;
    boolean testMode;
    IntentFactory intentFactory;
    boolean mountainRescue;
	StringResolver stringResolver;
	/**
	 * The binding class fills these views by id and sets them back to null on unbind.
	 */
	@BindView(R.id.layout_alarmactivation_progress)
	AlarmActivationControlView alarmActivationControl;
	@BindView(R.id.textview_alarmactivation_headline)
	TextView headlineLabel;
    @BindView(R.id.textview_alarmactivation_status)
	TextView statusLabel;
    @BindView(R.id.textview_alarmactivation_info)
	TextView infoLabel;
    @BindView(R.id.imageview_alarmactivation_zalrelio)
    ImageView mountainRescueImage;

	/**
	 * Media player for playing sounds.
	 */
	private MediaPlayer mediaPlayer;

	@Override
	public void stopSound(){
		// The field is set to null after release, so repeated calls do nothing and playSound
		// always creates a new player.
		if(mediaPlayer != null){
			mediaPlayer.stop();
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public void onPause(){
		super.onPause();
		// Sets the fade transition that is used when another screen covers this one.
		overridePendingTransition(R.anim.general_fadein, R.anim.general_fadeout);
	}

	@Override
	public int getLayoutResId(){
		return R.layout.activity_alarmactivation;
	}

    @Override
    public void setupViews(){
        // These values fill the testMode and mountainRescue fields, which onCreate reads.
        testMode = getIntent().getBooleanExtra("testMode", false);
        mountainRescue = getIntent().getBooleanExtra("zalreLio", false);
        // The cast is unchecked, and the value is null if the extra was never put. Either way it
        // goes to the module unchanged.
        HashSet<Integer> deafOptions = (HashSet<Integer>) getIntent().getSerializableExtra("deafOptions");
        // Creates a subcomponent whose module carries this activity and the three intent values,
        // then injects the fields above.
        App.get(this).getComponent().plus(new AlarmActivationDi.AlarmActivationModule(this, testMode, mountainRescue, deafOptions)).inject(this);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		presenter.attachView(this);
		// A tap on the cancel button of the control finishes the screen as cancelled.
		alarmActivationControl.setAlarmActivationControlViewListener(() -> finishWithResult(Activity.RESULT_CANCELED));
		alarmActivationControl.setTestMode(testMode);
		// Starts the ring animation from its first step.
		alarmActivationControl.restart();
        if (mountainRescue) {
            // The visible headline is upper-cased, but the content description comes from the
            // accessibility form of the same string and is not upper-cased.
            headlineLabel.setText(stringResolver.getString(R.string.alarmactivation_headlinemountainrescue).toUpperCase());
            headlineLabel.setContentDescription(stringResolver.getAccessibilityString(R.string.alarmactivation_headlinemountainrescue));
            mountainRescueImage.setVisibility(View.VISIBLE);
        } else {
            headlineLabel.setText(stringResolver.getString(R.string.alarmactivation_headlineems).toUpperCase());
            headlineLabel.setContentDescription(stringResolver.getAccessibilityString(R.string.alarmactivation_headlineems));
            mountainRescueImage.setVisibility(View.GONE);
        }
	}

	@Override
	public Activity getHostActivity(){
		return this;
	}

	@Override
	protected void onDestroy(){
		super.onDestroy();
		presenter.detachView();
		// Releases the player so no sound keeps playing after the screen is destroyed.
		stopSound();
	}

	@Override
	@SuppressLint("MissingPermission")
    public void openScreen(String screen){
		// The intent factory turns the screen string into the intent that is started.
		startActivity(intentFactory.createIntent(screen));
	}

	@Override
    public void showStatus(final String text, final boolean animate){
		// The update is posted to the UI thread, so callers on any thread can use this method.
		runOnUiThread(() -> {
			if (animate) {
				// Fades from opaque to clear over 400 ms and then reverses once, 800 ms in all.
				// The text is swapped at the repeat point, while the label is fully transparent.
				// The null check covers a label that has been unbound by then.
				AlphaAnimation fade = new AlphaAnimation(1, 0);
				fade.setDuration(400);
				fade.setRepeatCount(1);
				fade.setRepeatMode(Animation.REVERSE);
				fade.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationEnd(Animation animation) {
					}
					@Override
					public void onAnimationRepeat(Animation animation) {
						if (statusLabel != null) statusLabel.setText(text);
					}
					@Override
					public void onAnimationStart(Animation animation) {
					}
				});
                statusLabel.startAnimation(fade);
			} else {
                statusLabel.setText(text);
			}
		});
	}

    @Override
    public void showInfo(final String text, final boolean animate) {
        // Works the same way as showStatus, but for the info label.
        runOnUiThread(() -> {
            if (animate) {
                AlphaAnimation fade = new AlphaAnimation(1, 0);
                fade.setDuration(400);
                fade.setRepeatCount(1);
                fade.setRepeatMode(Animation.REVERSE);
                fade.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        if (infoLabel != null) infoLabel.setText(text);
                    }
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                });
                infoLabel.startAnimation(fade);
            } else {
                infoLabel.setText(text);
            }
        });
    }

    @Override
    public void playSound(int resourceId) {
        // Releases any sound that is still playing first, so only one player exists at a time.
        stopSound();
        mediaPlayer = MediaPlayer.create(getHostActivity(), resourceId);
        mediaPlayer.start();
    }

    @Override
	public void finishWithResult(int resultCode) {
		// The result must be set before finish so it reaches the caller.
		setResult(resultCode);
		finish();
	}
}
