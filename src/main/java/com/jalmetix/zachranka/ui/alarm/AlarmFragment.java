/*
 * Drives the alarm screen as the passive view of AlarmPresenter. User input from the
 * hold-to-activate control and the click handlers goes to the presenter, which calls back through
 * the AlarmView methods to update labels, show dialogs, play sounds and launch the follow-up
 * activities. Dependencies arrive through inject(). The presenter is attached in onViewCreated and
 * detached in onDestroyView, so its calls back are expected only in between. Results of the three
 * launched activities return by request code through onActivityResult, and test mode switches the
 * label, the control state and an animated status bar colour.
 */
package com.jalmetix.zachranka.ui.alarm;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.App;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.data.defaults.AppDefaults;
import com.jalmetix.zachranka.data.store.AppDataStore;
import com.jalmetix.zachranka.dataModel.User;
import com.jalmetix.zachranka.helpers.architecture.BaseFragment;
import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;
import app.resources.ResourceHelper;
import com.jalmetix.zachranka.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.ui.alarm.activation.AlarmActivationActivity;
import com.jalmetix.zachranka.ui.alarm.deaf.AlarmDeafActivity;
import com.jalmetix.zachranka.ui.alarm.mountainrescue.AlarmMountainRescueActivity;
import com.jalmetix.zachranka.ui.position.PositionActivity;
import com.jalmetix.zachranka.ui.widget.ZachrankaWidgetProvider;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AlarmFragment extends BaseFragment implements AlarmView {

	@BindView(R.id.textview_alarm_headline)
	TextView headlineLabel;

	@BindView(R.id.layout_alarm_activationcontrol)
	AlarmControlView alarmControl;

	@BindView(R.id.textview_alarm_testmode)
	TextView buttonTestModeLabel;

	@BindView(R.id.textview_alarm_coordinates)
	TextView coordinatesLabel;

	@BindView(R.id.textview_alarm_testmodeview)
	TextView testModeLabel;

	@BindView(R.id.textview_alarm_address)
	TextView addressLabel;

	@BindView(R.id.layout_alarm_positionloadingindicator)
	AVLoadingIndicatorView positionLoading;

	@BindView(R.id.linearlayout_alarm_coordinatesaddress)
	LinearLayout coordinatesAddressLayout;

	@BindView(R.id.button_alarm_testmode)
	AutoImageView testModeButton;

	@Inject
	AlarmPresenter presenter;

	@Inject
	AppDataStore userManager;

	@Inject
	ResourceHelper resourceHelper;

	/**
	 * Holds at most one player at a time: playSound replaces it, and stopSound releases it and
	 * sets it back to null.
	 */
	private MediaPlayer mediaPlayer;

	public static AlarmFragment newInstance() {
		return new AlarmFragment();
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_alarm;
	}

	/**
	 * Animates the status bar from fromColor to toColor, waiting delay ms and then running for
	 * duration ms. ValueAnimator.ofArgb and Window.setStatusBarColor exist only from API 21, which
	 * is why both callers check for Lollipop first.
	 */
	private void animateStatusBarColor(int fromColor, int toColor, int duration, int delay) {
		Window window = getActivity().getWindow();
		// The status bar colour set below is drawn only while the window draws the system bar
		// backgrounds itself.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

		ValueAnimator animator = ValueAnimator.ofArgb(fromColor, toColor);
		animator.setDuration(duration);
		animator.setStartDelay(delay);
		// Each animation frame writes the interpolated ARGB value straight to the window.
		animator.addUpdateListener(updatedAnimator -> window.setStatusBarColor((int)updatedAnimator.getAnimatedValue()));
		animator.start();
	}

	@Override
	public void inject() {
		// Builds the screen's subcomponent around this fragment and fills the @Inject fields;
		// presenter, userManager and resourceHelper stay null until this has run.
		App.get(getActivity()).getComponent()
				 .plus(new AlarmComponent.AlarmModule(this))
				 .inject(this);

		// The shared user is handed to the data store right after injection, because userManager
		// exists only from this point.
		userManager.setUser(User.sharedUser(getActivity()));
	}

	@Override
	public Activity getHostActivity(){
		return super.getActivity();
	}

	@Override
	public void setProgress(float progress) {
		alarmControl.setProgress(progress);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Request codes match the launches below: 1 is openActivation, 2 is openMountainRescue and
		// 3 is openDeafAlarm. Only the listed code and result pairs reach the presenter, so for
		// example code 1 with RESULT_OK is ignored here.
		if (requestCode == 1 && resultCode == Activity.RESULT_CANCELED) {
			presenter.onAlarmCanceled();
		} else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
			presenter.onMountainRescueConfirmed();
		} else if (requestCode == 3 && resultCode == Activity.RESULT_CANCELED && data != null && data.getBooleanExtra("alarmCanceled", false)) {
			presenter.onAlarmCanceled();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The presenter is attached before the control listener exists, so each control event
		// below finds a view to call back into.
		presenter.attachView(this);

		// Each control callback forwards unchanged to the matching presenter method, and canStart
		// lets the presenter refuse a press before activation begins.
		alarmControl.setAlarmControlViewListener(new AlarmControlView.AlarmControlListener() {
			@Override
			public void onProgress(int time) {
				presenter.onActivationProgress(time);
			}

			@Override
			public boolean canStart() {
				return presenter.canStartActivation();
			}

			@Override
			public void onReset() {
				presenter.onActivationReset();
			}

			@Override
			public void onCancelled(int time) {
				presenter.onActivationCancelled(time);
			}

			@Override
			public void onStart() {
				presenter.onActivationStart();
			}

			@Override
			public void onComplete() {
				presenter.onActivationComplete();
			}
		});
	}

	@Override
	public void onDestroyView() {
		// Detaching comes before super.onDestroyView, so the presenter lets go of this view first.
		presenter.detachView();
		super.onDestroyView();
	}

	@Override
	public void showLocation(String coordinates, String address, String country) {
		coordinatesAddressLayout.setVisibility(View.VISIBLE);
		coordinatesLabel.setText(coordinates);
		addressLabel.setText(address);
		alarmControl.setCountry(country);

		// The last shown country is persisted under a fixed key; when nothing is stored yet, the
		// comparison uses the default region code.
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		String previousCountry = sharedPreferences.getString("com.jalmetix.zachranka.location.country", AppDefaults.Regions.getCountryCode());
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("com.jalmetix.zachranka.location.country", country);
		// commit writes synchronously, so the new country is stored by the time this method
		// continues.
		editor.commit();

		// The widget is refreshed only on a change: a stored code equal to the new one triggers
		// nothing, while a null country never equals the previous value and so always triggers an
		// update.
		if (!previousCountry.equals(country)) {
			ZachrankaWidgetProvider.requestWidgetUpdate(getActivity());
		}
	}

	@Override
	public void updateContentDescriptions(boolean testMode) {

		// The activation control announces its button name and its usage hint as one text, joined
		// by a dash.
		alarmControl.setContentDescription(
				resourceHelper.getAccessibilityString(R.string.alarm_activationbutton) + " - " + resourceHelper.getAccessibilityString(R.string.alarm_activationbuttondescription)
		);

		testModeLabel.setContentDescription(resourceHelper.getAccessibilityString(R.string.alarm_testmodeheadline));
		headlineLabel.setContentDescription(resourceHelper.getAccessibilityText(headlineLabel.getText().toString()));
		// The button describes the action it will take: in test mode it offers to turn test mode
		// off, and otherwise to turn it on.
		testModeButton.setContentDescription(resourceHelper.getAccessibilityString(testMode ? R.string.alarm_testmodebuttonoff : R.string.alarm_testmodebuttonon));
	}

	@Override
	public void hidePositionLoading() {
		// INVISIBLE rather than GONE keeps the view's space in the layout, so the screen does not
		// shift; hideCoordinates below does the same.
		positionLoading.setVisibility(View.INVISIBLE);
	}

	@Override
	public void showPositionLoading() {
		positionLoading.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideCoordinates() {
		coordinatesAddressLayout.setVisibility(View.INVISIBLE);
	}

	@Override
	public void showTestModeOnAlert() {
		AlertDialogBuilder.create(getActivity())
						  .d(R.string.alarm_alerttestmodeon)
						  .g(R.string.general_alertactionok)
						  .a(false)
						  .c();
	}

	@Override
	public void showHelpAlert() {
		AlertDialogBuilder.create(getActivity())
						  .a(R.string.alarm_alerthelptitle)
						  .d(R.string.alarm_alerthelpmessage)
						  .g(R.string.general_alertactionok)
						  .c();
	}

	@Override
	public void showLocationOutOfCountryAlert() {
		AlertDialogBuilder.create(getActivity()).d(R.string.alarm_alertlocationoutofczech).g(R.string.general_alertactionok).c();
	}

	@Override
	public void showActivationPressTimeAlert() {
		AlertDialogBuilder.create(getActivity()).d(R.string.alarm_alertactivationpresstime).g(R.string.general_alertactionok).c();
	}

	@Override
	public void showActivationCanceledAlert() {
		AlertDialogBuilder.create(getActivity())
						  .a(R.string.alarm_alertactivationcanceledtitle)
						  .d(R.string.alarm_alertactivationcanceledmessage)
						  .g(R.string.general_alertactionok)
						  .c();
	}

	@Override
	public void showLocationServicesAlert() {
		// Here the settings action is routed through the presenter, while the two alerts below
		// open the system location settings directly.
		AlertDialogBuilder.create(getActivity())
						  .d(R.string.alarm_alertlocationservices)
						  .g(R.string.alarm_alertactionsettings)
						  .a((dialog, which) -> presenter.onLocationSettingsRequested())
						  .j(R.string.general_alertactioncancel)
						  .c();
	}

	@Override
	public void showLocationServicesDisabledAlert() {
		AlertDialogBuilder.create(getActivity())
						  .d(R.string.alarm_alertlocationservicesdisabled)
						  .g(R.string.alarm_alertactionsettings)
						  .a((dialog, which) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
						  .j(R.string.general_alertactioncancel)
						  .c();
	}

	@Override
	public void showLocationUnknownAlert() {
		AlertDialogBuilder.create(getActivity())
						  .d(R.string.alarm_alertlocationunknown)
						  .g(R.string.alarm_alertactionsettings)
						  .a((dialog, which) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
						  .j(R.string.general_alertactioncancel)
						  .c();
	}

	@Override
	public void showTestMode() {
		alarmControl.setTestMode(true);
		testModeLabel.setVisibility(View.VISIBLE);
		buttonTestModeLabel.setText(R.string.alarm_testmodebuttonoff);

		// The status bar fades from dark green to orange over 350 ms after a 200 ms delay; older
		// platforms keep their static colour.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			animateStatusBarColor(
					ContextCompat.getColor(getContext(), R.color.zachranka_darkgreen),
					ContextCompat.getColor(getContext(), R.color.zachranka_orange),
					350, 200
			);
		}
	}

	@Override
	public void hideTestMode() {
		alarmControl.setTestMode(false);
		testModeLabel.setVisibility(View.INVISIBLE);
		buttonTestModeLabel.setText(R.string.alarm_testmodebuttonon);

		// Reverses the colour change in 300 ms with no delay.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			animateStatusBarColor(
					ContextCompat.getColor(getContext(), R.color.zachranka_orange),
					ContextCompat.getColor(getContext(), R.color.zachranka_darkgreen),
					300, 0
			);
		}
	}

	@Override
	public void openPosition() {
		startActivity(PositionActivity.newIntent(getActivity()));
	}

	@Override
	public void openMountainRescue() {
		// Request code 2 routes the result to onMountainRescueConfirmed in onActivityResult, and
		// the fade transition replaces the default activity animation.
		startActivityForResult(AlarmMountainRescueActivity.newIntent(getActivity()), 2);
		getActivity().overridePendingTransition(R.anim.general_fadein, R.anim.general_fadeout);
	}

	@Override
	public void stopSound() {
		// Any existing player, playing or finished, is stopped and released, and the field is
		// then cleared.
		if (mediaPlayer != null) {
			// Stop, reset and release run in that order, and a released player cannot be reused,
			// hence the field is cleared.
			mediaPlayer.stop();
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public void showNeedHelpHeadline(boolean animated) {
		setHeadlineAnimated(resourceHelper.getString(R.string.alarm_headlineneedhelp), animated);
	}

	@Override
	public void openDeafAlarm(boolean testMode) {
		// Request code 3 sends the result through the alarmCanceled check in onActivityResult.
		startActivityForResult(AlarmDeafActivity.createIntent(getActivity(), presenter.getPosition(), testMode), 3);
		getActivity().overridePendingTransition(R.anim.general_fadein, R.anim.general_fadeout);
	}

	@Override
	public void showActivationHeadline() {
		setHeadlineAnimated(resourceHelper.getString(R.string.alarm_headlineactivationpress), true);
	}

	@Override
	public void openActivation(boolean testMode) {
		// Request code 1 makes a cancelled result call onAlarmCanceled; a fresh empty set is
		// passed on each launch.
		startActivityForResult(AlarmActivationActivity.createIntent(getActivity(), presenter.getPosition(), testMode, new HashSet<>()), 1);
		getActivity().overridePendingTransition(R.anim.general_fadein, R.anim.general_fadeout);
	}

	@Override
	public void playSound(int soundId) {
		// Stopping first releases any earlier player, so two sounds never overlap.
		stopSound();
		mediaPlayer = MediaPlayer.create(getActivity(), soundId);
		mediaPlayer.start();
	}

	@Override
	public void updateActivationProgress(int progress) {
		// second is 1000 ms, so the headline does not change during the first second of a press.
		long second = TimeUnit.SECONDS.toMillis(1);

		if (progress >= second) {

			// one dot per elapsed second, cycling within the 3 second activation window
			long timeLeftInMS =
					(progress / second) % (TimeUnit.MILLISECONDS.toSeconds(3000L) + 1);

			String progressDotsString = resourceHelper.getString(R.string.alarm_headlineactivationpress);
			for (int i = 0; i < timeLeftInMS; i++)
				progressDotsString += ".";

			// Set without the fade, so repeated updates replace the text at once.
			setHeadlineAnimated(progressDotsString, false);
		}
	}

	private void setHeadlineAnimated(String text, Boolean animated) {

		if (animated) {
			// Fades the label out over 400 ms, then one reversed repeat fades it back in, for 800
			// ms in total.
			AlphaAnimation textAnimation = new AlphaAnimation(1f, 0f);
			textAnimation.setDuration(400);
			textAnimation.setRepeatCount(1);
			textAnimation.setRepeatMode(Animation.REVERSE);
			textAnimation.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {

				}

				// The text is swapped at the repeat point, when the label is fully transparent, so
				// the fade hides the change.
				@Override
				public void onAnimationRepeat(Animation animation) {
					// The label may have been unbound while the animation ran, hence the null
					// check.
					if (headlineLabel != null) {
						headlineLabel.setText(text);
					}
				}
			});

			headlineLabel.startAnimation(textAnimation);
		} else {

			headlineLabel.setText(text);
		}
	}

	/**
	 * Each click handler only forwards to the presenter; the generated binding class calls these
	 * methods.
	 */
	@OnClick({R.id.button_alarm_testmode})
	public void onTestMode() {
		presenter.onTestModeClicked();
	}

	@OnClick({R.id.button_alarm_help})
	public void onHelp() {
		presenter.onHelpClicked();
	}

	@OnClick({R.id.relativelayout_alarm_location})
	public void onLocation() {
		presenter.onLocationClicked();
	}

	@OnClick({R.id.button_alarm_zalrelio})
	public void onMountainRescue() {
		presenter.onMountainRescueClicked();
	}

	@OnClick({R.id.button_alarm_canttalk})
	public void onDeafOptions() {
		presenter.onDeafOptionsClicked();
	}
}
