/*
 * Runs an emergency-alarm screen that sits inside a TabBarActivity parent, which also handles its
 * permission requests. Location is polled every second from AlarmController to show coordinates.
 * An alarm flows from sendAlarmSmsWithPermission, or from onActivityResult after the request-101
 * screen, through AlarmRequest.send or the SMS fallback (showSmsDialog, sendAlarmSms,
 * sendSmsMessage), then into requestCall and startCall, which dials. State such as callSucceeded,
 * dotCount, dialogTimer, testMode and headerMessage is written from Timer threads and callbacks,
 * while UI work goes through runOnUiThread. Most header changes set headerMessage first and start
 * fadeOut, and onAnimationEnd then writes that text and fades it back in.
 */
package deprecated.com.medicalit.zachranka.alarm;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.b.a.a.c_2;
import com.jalmetix.zachranka.App;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.dataModel.User;

import deprecated.com.medicalit.zachranka.TabBarActivity;
import deprecated.com.medicalit.zachranka.ZachrankaActivity;
import deprecated.com.medicalit.zachranka.ZachrankaBackgroundButton;
import deprecated.com.medicalit.zachranka.ZachrankaCustomTextView;
import deprecated.com.medicalit.zachranka.api.AlarmRequest;
import deprecated.com.medicalit.zachranka.api.SmsMessageBuilder;
import deprecated.com.medicalit.zachranka.common.AccessibilityUtils;
import deprecated.com.medicalit.zachranka.common.AppConstants;
import deprecated.com.medicalit.zachranka.location.AlarmController;
import deprecated.com.medicalit.zachranka.locator.MapActivity;
import deprecated.com.medicalit.zachranka.PermissionCallback;

import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.Header;

public class AlarmActivity extends ZachrankaActivity implements
		android.view.View.OnClickListener, Animation.AnimationListener {
	/**
	 * Checked in onActivityResult, where both RESULT_OK and RESULT_CANCELED for this code lead to
	 * a call with callSucceeded set to true.
	 */
	public static int REQUEST_CODE_LOCATION_SETTINGS = 1234;
	public static int ANIMATION_DURATION = 300;
	/**
	 * Period in milliseconds of the location timer, whose first tick also comes after 1000 ms.
	 */
	private static long LOCATION_REFRESH_PERIOD = 1000;
	/**
	 * dotCount cycles 0, 1, 2, 3, 0, so the animated messages gain zero to three dots.
	 */
	private static int MAX_DOTS = 3;
	/**
	 * With a 1000 ms first delay and a 1000 ms period, the tenth disabled tick lands about ten
	 * seconds after polling starts, if every tick finds the controller disabled.
	 */
	private static int MAX_LOCATION_ATTEMPTS = 10;

	/**
	 * Mirrored into control.testMode by toggleTestMode. It selects texts, colours and drawables,
	 * and is passed to requestCall as useCallNumber.
	 */
	Boolean testMode = false;

	MediaPlayer player;

	/**
	 * Pending header text, applied to headerText when fadeOut ends.
	 */
	String headerMessage;

	/**
	 * Shared by the call-dialog, SMS-loading and press-message dot animations, and reset to 0
	 * whenever one of their timers starts.
	 */
	int dotCount;
	int locationAttempts;

	boolean callSucceeded = false;
	/**
	 * Set before an SMS is sent. The sent receiver and the timeout each act only while it is true
	 * and clear it, so normally only one of them goes on to requestCall.
	 */
	boolean smsPending;
	/**
	 * Cleared on the UI thread once the outside-Czech warning has been posted, so later polling
	 * ticks skip it.
	 */
	boolean outOfCzechWarningPending = true;
	/**
	 * Set by openDeafActivity and cleared one second after that screen's result. While true,
	 * resetAlarmState returns without doing anything.
	 */
	boolean deafActivityRunning = false;

	/**
	 * The four fields below are built in initAnimations. onAnimationEnd and onAnimationStart tell
	 * them apart by reference.
	 */
	Animation dimAnimation;
	Animation restoreAnimation;
	Animation fadeOut;
	Animation fadeIn;

	AlertDialog smsDialog;
	AlertDialog callDialog;

	/**
	 * A single timer is shared by the three dot animations, so starting any of them cancels
	 * whichever was running.
	 */
	Timer dialogTimer;
	Timer resumeTimer;

	TextView testModeText;
	TextView headerText;
	ZachrankaCustomTextView locationText;
	ProgressBar progressBar;

	Button firstAidButton;
	Button infoButton;
	Button locationButton;
	Button fakeButton;
	ZachrankaBackgroundButton testModeButton;

	private Timer locationTimer;

	/**
	 * Custom view wired in onCreate to both touch buttons. It receives this activity and the
	 * current test mode.
	 */
	AlarmControl control;

	/**
	 * Chooses the message from two flags. Success outside test mode shows the success text.
	 * Failure outside test mode shows the error text. In test mode the testing text is shown
	 * either way.
	 */
	private void showCallResult(final Boolean success) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				callDialog = new AlertDialog.Builder(getParent())
						.setTitle(null)
						.setMessage(success ? testMode ? R.string.alert_call_success_title_testing
								: R.string.alert_call_success_title
								: testMode ? R.string.alert_call_success_title_testing
										: R.string.alert_call_error_title)
						.create();
				callDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						callDialog = null;
					}
				});
				callDialog.show();
			}
		});

		// Starts the dot animation from the calling thread: a fresh dialogTimer ticks every second
		// after a one-second delay, and any earlier one is cancelled first.
		dotCount = 0;
		if (dialogTimer != null) {
			dialogTimer.cancel();
			dialogTimer = null;
		}
		dialogTimer = new Timer();
		dialogTimer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				updateCallDialogMessage(success);
			}
		}, 1000, 1000);
	}

	/**
	 * dotCount is advanced on the timer thread. The UI runnable then appends that many dots to the
	 * same message that showCallResult chose.
	 */
	private void updateCallDialogMessage(final Boolean success) {
		dotCount = dotCount == MAX_DOTS ? 0 : dotCount + 1;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				if (callDialog == null || callDialog.isShowing()) {
					return;
				}

				String dotText = "";
				for (int i = 0; i < dotCount; i++) {
					dotText += ".";
				}

				callDialog
						.setMessage((success ? "" + (testMode ? getResources()
								.getString(R.string.alert_call_success_title_testing)
								: getResources().getString(
										R.string.alert_call_success_title))
								: "" + (testMode ? getResources().getString(
										R.string.alert_call_success_title_testing)
										: getResources().getString(
												R.string.alert_call_error_title)))
								+ dotText);
			}
		});
	}

	/**
	 * Shows the result dialog, then dials after 1000 ms and dismisses the dialog after 2500 ms.
	 * Callers pass testMode as useCallNumber, so test mode dials getCallNumber() and normal mode
	 * dials the number from AccessibilityUtils.getEmergencyNumber.
	 */
	private void startCall(final Boolean success, final Boolean useCallNumber) {
		showCallResult(success);

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The Handler is created inside the UI runnable so that it binds to the main
				// looper. Both delayed steps therefore run on the UI thread.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						Intent callIntent = new Intent(Intent.ACTION_CALL);
						callIntent.setData(Uri
								.parse("tel:"
										+ (useCallNumber ? getCallNumber()
												: AccessibilityUtils
														.getEmergencyNumber(AlarmActivity.this))));
						// The call intent starts only when this check returns PERMISSION_GRANTED.
						// The dismiss step at 2500 ms runs either way.
						if (android.support.v4.a.a_2
								.a(
										AlarmActivity.this,
										android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
							startActivity(callIntent);
						}
					}
				}, 1000);

				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						dismissCallDialog();
					}
				}, 2500);
			}
		});
	}

	/**
	 * Pressing OK and cancelling the dialog lead to the same thing: the loading dialog, then
	 * sendAlarmSms 500 ms later. This dialog gives no way to skip the SMS.
	 */
	private void showSmsDialog(final Set<String> numbers) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				smsDialog = new AlertDialog.Builder(getParent())
						.setTitle(null)
						.setMessage(R.string.alert_call_sms_title)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										showSmsLoadingDialog();
										new Handler().postDelayed(
												new Runnable() {
													@Override
													public void run() {
														sendAlarmSms(numbers);
													}
												}, 500);

									}
								}).create();
				smsDialog
						.setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								showSmsLoadingDialog();
								new Handler().postDelayed(new Runnable() {
									@Override
									public void run() {
										sendAlarmSms(numbers);
									}
								}, 500);
							}
						});
				smsDialog.show();
			}
		});
	}

	/**
	 * Builds the message text before asking the parent for SEND_SMS. When permission is granted,
	 * sendSmsMessage sends it. When it is denied, only an explanatory alert is shown and no call
	 * is started from here.
	 */
	private void sendAlarmSms(Set<String> numbers) {
		final String smsText = SmsMessageBuilder.build(
				this, numbers);
		((TabBarActivity) getParent())
				.requestPermission(Manifest.permission.SEND_SMS,
						new PermissionCallback() {
							@Override
							public void onGranted() {
								sendSmsMessage(smsText);
							}

							@Override
							public void onDenied() {
								AlertDialog.Builder builder = new AlertDialog.Builder(
										getParent());
								builder.setTitle(R.string.alert_permissions_sms_alarm_title);
								builder.setMessage(
										R.string.alert_permissions_sms_alarm_message)
										.setCancelable(true)
										.setPositiveButton(
												R.string.alert_ok,
												new DialogInterface.OnClickListener() {
													@Override
													public void onClick(
															DialogInterface dialog,
															int id) {
														dialog.cancel();
													}
												});
								AlertDialog alert = builder.create();
								alert.show();
							}
						});
	}

	/**
	 * The test-mode button's description names the mode a tap switches to: the normal-mode label
	 * while testMode is true. The header's description copies its current text, so this is called
	 * again after each animation ends and after each toggle.
	 */
	private void updateAccessibility() {
		setTitle(R.string.label_alarm);
		testModeButton
				.setContentDescription(AccessibilityUtils
						.getDescription(
								this,
								testMode ? R.string.label_normalmode
										: R.string.label_testmode));
		headerText.setContentDescription(headerText.getText());
		firstAidButton.setContentDescription(getString(R.string.label_alarm)
				+ "\n"
				+ getString(R.string.accesibility_alarm_button_hint));
	}

	/**
	 * Replaces the smsDialog reference with a loading dialog whose message is two strings joined
	 * together. Later ticks insert dots between the two strings.
	 */
	private void showSmsLoadingDialog() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				smsDialog = new AlertDialog.Builder(getParent())
						.setTitle(null)
						.setMessage(
								getResources().getString(
										R.string.alert_call_sms_loading_title)
										+ getResources()
												.getString(
														R.string.alert_call_sms_loading_title2))
						.create();
				smsDialog
						.setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								smsDialog = null;
							}
						});
				smsDialog.show();
			}
		});

		// Same restart pattern as showCallResult: any running dot animation is cancelled and a new
		// one-second timer starts.
		dotCount = 0;
		if (dialogTimer != null) {
			dialogTimer.cancel();
			dialogTimer = null;
		}
		dialogTimer = new Timer();
		dialogTimer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				updateSmsLoadingMessage();
			}
		}, 1000, 1000);
	}

	/**
	 * With dotCount at 2, for example, the message becomes the first loading string, then "..",
	 * then the second string.
	 */
	private void updateSmsLoadingMessage() {
		dotCount = dotCount == MAX_DOTS ? 0 : dotCount + 1;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (smsDialog == null || smsDialog.isShowing()) {
					return;
				}
				String dotText = "";
				for (int i = 0; i < dotCount; i++) {
					dotText += ".";
				}
				smsDialog
						.setMessage(getResources().getString(
								R.string.alert_call_sms_loading_title)
								+ dotText
								+ getResources().getString(
										R.string.alert_call_sms_loading_title2));
			}
		});
	}

	/**
	 * Picks one of four constants. Locale chooses between the Czech and foreign pair, and
	 * User.registered chooses within the pair. A registered user outside Czech gets
	 * FOREIGN_REGISTERED_NUMBER.
	 */
	private String getCallNumber() {
		if (AccessibilityUtils.isCzech(this)) {
			return User.sharedUser(this).registered ? AppConstants.CZECH_REGISTERED_NUMBER
					: AppConstants.CZECH_UNREGISTERED_NUMBER;
		} else {
			return User.sharedUser(this).registered ? AppConstants.FOREIGN_REGISTERED_NUMBER
					: AppConstants.FOREIGN_UNREGISTERED_NUMBER;
		}
	}

	/**
	 * The timer is cancelled at once on the calling thread. The dialog is dismissed on the UI
	 * thread, and only while the activity is not finishing.
	 */
	private void dismissCallDialog() {
		if (dialogTimer != null) {
			dialogTimer.cancel();
			dialogTimer = null;
		}

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (callDialog != null && !isFinishing()) {
					callDialog.dismiss();
					callDialog = null;
				}
			}
		});
	}

	/**
	 * Called from the SMS sent receiver and from the timeout thread, so the dismissal is pushed
	 * onto the UI thread.
	 */
	private void dismissSmsDialog() {
		if (dialogTimer != null && !isFinishing()) {
			dialogTimer.cancel();
			dialogTimer = null;
		}

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (smsDialog != null) {
					smsDialog.dismiss();
					smsDialog = null;
				}
			}
		});
	}

	/**
	 * Remaining seconds are 5 - elapsed, passed as a float, so both format strings must take a
	 * floating-point argument such as %f or %s, or String.format throws. At exactly 5 or 0, the
	 * text changes through fadeOut. Other values from 4 up use message1 and values below 4 use
	 * message2, both set directly. For example, elapsed 2 shows message2 formatted with 3.0.
	 */
	public void showCountdown(final float elapsed) {
		final String message1 = getResources().getString(
				R.string.message_countdown1);
		final String message2 = getResources().getString(
				R.string.message_countdown2);

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (elapsed >= 4) {
					if (elapsed == 5) {
						headerMessage = String.format(message1, 5 - elapsed);
						headerText.startAnimation(fadeOut);
					} else {
						headerMessage = String.format(message1, 5 - elapsed);
						headerText.setText(headerMessage);
					}

				} else {
					if (elapsed == 0) {
						headerMessage = String.format(message2, 5 - elapsed);
						headerText.startAnimation(fadeOut);
					} else {
						headerMessage = String.format(message2, 5 - elapsed);
						headerText.setText(headerMessage);
					}

				}
			}
		});

	}

	/**
	 * Updates the header first: the success message, or the need-help message on failure. It then
	 * asks the parent for CALL_PHONE. When denied, an alert is shown unless the activity is
	 * finishing.
	 */
	public void requestCall(final Boolean success, final Boolean useCallNumber) {
		updateStatusText(success, false);
		((TabBarActivity) getParent())
				.requestPermission(Manifest.permission.CALL_PHONE,
						new PermissionCallback() {
							@Override
							public void onGranted() {
								startCall(success, useCallNumber);
							}

							@Override
							public void onDenied() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										if (!isFinishing()) {
											AlertDialog.Builder builder = new AlertDialog.Builder(
													getParent());
											builder.setTitle(R.string.alert_permissions_call_title);
											builder.setMessage(
													R.string.alert_permissions_call_message)
													.setCancelable(true)
													.setPositiveButton(
															R.string.alert_ok,
															new DialogInterface.OnClickListener() {
																@Override
																public void onClick(
																		DialogInterface dialog,
																		int id) {
																	dialog.cancel();
																}
															});
											AlertDialog alert = builder.create();
											alert.show();
										}
									}
								});
							}
						});
	}

	/**
	 * Only "SMS_SENT" gets a receiver, so the delivery PendingIntent produces broadcasts that
	 * nothing here listens to.
	 */
	public void sendSmsMessage(String sms) {
		Intent sentIntent = new Intent("SMS_SENT");
		PendingIntent sentPI = PendingIntent.getBroadcast(this, 0, sentIntent,
				0);

		Intent deliveredIntent = new Intent("SMS_DELIVERED");
		PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0,
				deliveredIntent, 0);

		smsPending = true;

		// The first sent report with a known result code unregisters the receiver and decides
		// callSucceeded. Unknown codes return early without clearing smsPending, which leaves the
		// timeout able to act.
		final BroadcastReceiver receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (!smsPending) {
					return;
				}
				unregisterReceiver(this);
				smsPending = false;

				switch (getResultCode()) {
				case Activity.RESULT_OK:
					callSucceeded = true;

					break;
				case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
				case SmsManager.RESULT_ERROR_NO_SERVICE:
				case SmsManager.RESULT_ERROR_NULL_PDU:
				case SmsManager.RESULT_ERROR_RADIO_OFF:

					callSucceeded = false;

					break;
				default:
					return;
				}
				dismissSmsDialog();
				requestCall(callSucceeded, testMode);
			}
		};

		// The receiver is registered before sendTextMessage so that a fast sent report cannot
		// arrive first.
		registerReceiver(receiver, new IntentFilter("SMS_SENT"));

		// gives up on the SMS if no sent report arrives in time
		final Timer timeoutTimer = new Timer();
		// The delay is SMS_TIMEOUT × 2 seconds; if SMS_TIMEOUT were 10, it would fire at 20 000
		// ms. The task cancels its own timer on its first run, so it acts once, and requestCall
		// then runs from the timer thread.
		timeoutTimer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				timeoutTimer.cancel();

				if (!smsPending) {
					return;
				}

				smsPending = false;
				unregisterReceiver(receiver);
				callSucceeded = false;
				dismissSmsDialog();
				requestCall(callSucceeded, testMode);
			}
		}, AppConstants.SMS_TIMEOUT * 2 * 1000, AppConstants.SMS_TIMEOUT * 2
				* 1000);

		// Sends to the fixed EMERGENCY_SMS_NUMBER constant. The selected numbers are only part of
		// the text that SmsMessageBuilder produced.
		SmsManager sm = SmsManager.getDefault();
		sm.sendTextMessage(AppConstants.EMERGENCY_SMS_NUMBER,
				null, sms, sentPI, deliveredPI);
	}

	/**
	 * Has three paths. On a simulated device it plays the failure sound and requests a failed
	 * call. When the controller is enabled, the user is registered and test mode is off, it sends
	 * AlarmRequest: the callback without a Throwable leads to a successful call, and the one with
	 * a Throwable falls back to the SMS dialog. Otherwise it treats the alarm as succeeding only
	 * in test mode. Each new Handler() needs a looper thread, and onActivityResult provides the
	 * main one.
	 */
	public void sendAlarmSmsWithPermission(final Set<String> numbers) {
		if (AccessibilityUtils.isSimulated()) {
			callSucceeded = false;
			playSound(R.raw.false3);
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					requestCall(callSucceeded, testMode);
				}
			}, 500);
			return;
		}

		Context context = AlarmActivity.this;
		User user = User.sharedUser(context);

		boolean registered = user.registered;
		int resource = R.raw.false3;
		if (AlarmController.get(this).isEnabled() && registered && !testMode) {
			AlarmRequest.send(this, numbers, new c_2() {
				@Override
				public void a(int i, Header[] headers, byte[] bytes) {
					callSucceeded = true;
					playSound(R.raw.true2);
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							requestCall(callSucceeded, testMode);
						}
					}, 500);
				}

				@Override
				public void a(int i, Header[] headers, byte[] bytes,
						Throwable throwable) {
					callSucceeded = false;
					playSound(R.raw.false3);
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							showSmsDialog(numbers);
						}
					}, 500);
				}
			});
		} else {
			// In test mode the alarm counts as successful and the true2 sound plays. Outside test
			// mode, with an unregistered user or a disabled controller, the call goes ahead as a
			// failure with false3.
			callSucceeded = testMode;
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					requestCall(callSucceeded, testMode);
				}
			}, 500);
			resource = testMode ? R.raw.true2 : resource;
			playSound(resource);
		}
	}

	/**
	 * success takes priority over wentWell. Only (false, true) shows the sending message, and
	 * (false, false) shows need-help. The text appears when fadeOut ends.
	 */
	public void updateStatusText(boolean success, boolean wentWell) {
		headerMessage = success ? getResources().getString(
				R.string.message_success) : (wentWell ? getResources()
				.getString(R.string.message_sending) : getResources()
				.getString(R.string.message_needhelp));
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				headerText.startAnimation(fadeOut);
			}
		});
	}

	/**
	 * Index 1 of getCompoundDrawables is the top drawable. The disabled state lowers its alpha to
	 * 0x99, which is 153 of 255, or about 60 % opacity.
	 */
	public void setTestModeButtonState(boolean state) {
		if (state) {
			testModeButton.getCompoundDrawables()[1].setAlpha(0xFF);
			testModeButton.setEnabled(true);
		} else {
			testModeButton.getCompoundDrawables()[1].setAlpha(0x99);
			testModeButton.setEnabled(false);
		}
	}

	/**
	 * All four animations keep their end alpha (fillAfter) and report to this activity.
	 * onAnimationEnd chains fadeOut to fadeIn and dimAnimation to restoreAnimation.
	 */
	public void initAnimations(int duration) {

		fadeOut = new AlphaAnimation(1.0f, 0.0f);
		fadeOut.setDuration(duration);
		fadeOut.setStartOffset(0);
		fadeOut.setFillAfter(true);
		fadeOut.setAnimationListener(this);

		dimAnimation = new AlphaAnimation(1.0f, 0.2f);
		dimAnimation.setDuration(duration);
		dimAnimation.setStartOffset(0);
		dimAnimation.setFillAfter(true);
		dimAnimation.setAnimationListener(this);

		fadeIn = new AlphaAnimation(0.0f, 1.0f);
		fadeIn.setDuration(duration);
		fadeIn.setStartOffset(0);
		fadeIn.setFillAfter(true);
		fadeIn.setAnimationListener(this);

		restoreAnimation = new AlphaAnimation(0.2f, 1.0f);
		restoreAnimation.setDuration(duration);
		restoreAnimation.setStartOffset(0);
		restoreAnimation.setFillAfter(true);
		restoreAnimation.setAnimationListener(this);
	}

	/**
	 * Any earlier player is stopped and released before a new one is created from the raw
	 * resource.
	 */
	public void playSound(int resource) {
		stopSound();
		player = null;
		player = MediaPlayer.create(this, resource);
		player.start();
	}

	/**
	 * Called from both onCreate and onResume. Each call cancels the running timer, resets the
	 * attempt count and shows the spinner until the first tick with an enabled controller.
	 */
	public void startLocationPolling() {
		progressBar.setVisibility(View.VISIBLE);
		locationText.setVisibility(View.INVISIBLE);
		locationButton.setEnabled(false);

		if (locationTimer != null) {
			locationTimer.cancel();
			locationTimer = null;
		}
		locationAttempts = 0;
		locationTimer = new Timer();
		locationTimer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				// While the controller is enabled, every tick rewrites the location text, with no
				// end. When the description is null, the text shows the coordinates followed by
				// the location_unknown string.
				if (AlarmController.get(AlarmActivity.this).isEnabled()) {
					if (outOfCzechWarningPending
							&& AccessibilityUtils
									.isOutOfCzech(AlarmActivity.this)) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (!isFinishing()) {
									new AlertDialog.Builder(getParent())
											.setMessage(
													getResources()
															.getString(
																	R.string.alert_location_out_of_czech))
											.setPositiveButton(
													"OK",
													new DialogInterface.OnClickListener() {
														@Override
														public void onClick(
																DialogInterface dialog,
																int which) {
														}
													}).show();
								}
								outOfCzechWarningPending = false;
							}
						});
					}
					// Both strings are computed on the timer thread. Only the view updates are
					// posted to the UI thread.
					final String coords = AccessibilityUtils
							.formatCoordinates(AlarmController.get(
									AlarmActivity.this).getLocation());
					final String description = AccessibilityUtils
							.formatLocationText(
									AlarmActivity.this,
									AlarmController.get(AlarmActivity.this)
											.getLocation());

					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							locationText
									.setText(description == null ? coords
											+ "\n"
											+ getString(R.string.location_unknown)
											: coords + "\n" + description);
							progressBar.setVisibility(View.INVISIBLE);
							locationText.setVisibility(View.VISIBLE);
							locationButton.setEnabled(true);
							locationText
									.setContentDescription(AccessibilityUtils
											.getDescription(
													AlarmActivity.this,
													R.string.accessibility_alarm_location_button_hint)
											+ description);

							locationButton
									.setContentDescription(AccessibilityUtils
											.getDescription(
													AlarmActivity.this,
													R.string.accessibility_alarm_location_button_label));
						}
					});

					Log.w("AA", "AFTER RUN!!!!");

				} else {
					// locationAttempts is not reset on enabled ticks, so it counts every disabled
					// tick since polling started, not just consecutive ones.
					locationAttempts++;
					// The timer is cancelled at exactly the limit, so no further ticks run. The
					// location stays blank and its button disabled until polling is restarted.
					if (locationAttempts == MAX_LOCATION_ATTEMPTS) {
						if (locationTimer != null) {
							locationTimer.cancel();
							locationTimer = null;
						}
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								locationText.setText("");
								progressBar.setVisibility(View.INVISIBLE);
								locationText.setVisibility(View.VISIBLE);
								locationButton.setEnabled(false);
								locationText.setContentDescription(null);
							}
						});
					}
				}

			}
		}, 1000, LOCATION_REFRESH_PERIOD);

	}

	/**
	 * After a successful call, callSucceeded is cleared so that a later resume does not repeat
	 * this. A one-shot timer then waits 3 s and, on the UI thread, leaves test mode and restores
	 * the need-help header. With no success, it only leaves test mode, at once.
	 */
	public void resetAlarmState() {
		if (deafActivityRunning) {
			return;
		}

		if (callSucceeded) {
			callSucceeded = false;
			if (resumeTimer != null) {
				resumeTimer.cancel();
				resumeTimer = null;
			}
			resumeTimer = new Timer();
			resumeTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					if (resumeTimer != null) {
						resumeTimer.cancel();
						resumeTimer = null;
					}
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (testMode) {
								toggleTestMode();
							}
							updateStatusText(false, false);
						}
					});
				}
			}, 3000, 3000);

			return;
		}
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (testMode) {
					toggleTestMode();
				}
			}
		});

	}

	/**
	 * Must run on the UI thread because it shows dialogs and starts animations. The header's
	 * need-help text is set before the shared fadeOut runs, and dimAnimation swaps the first-aid
	 * button's background when it ends.
	 */
	public void toggleTestMode() {
		testMode = !testMode;
		control.testMode = testMode;
		updateStatusText(false, false);
		callSucceeded = false;
		if (testMode) {
			new AlertDialog.Builder(getParent())
					.setMessage(
							getResources().getString(R.string.alert_testmode_on))
					.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					}).show();

			// This local fadeIn hides the field of the same name and has no listener, so
			// onAnimationEnd ignores it. The 400 ms start offset lets the test-mode label appear
			// after the header begins fading.
			Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
			fadeIn.setDuration(400);
			fadeIn.setStartOffset(400);
			fadeIn.setFillAfter(true);

			testModeText.startAnimation(fadeIn);
			headerText.startAnimation(fadeOut);
			firstAidButton.startAnimation(dimAnimation);
			testModeButton
					.setCompoundDrawablesWithIntrinsicBounds(
							null,
							getResources().getDrawable(
									R.drawable.testmode_off_button), null,
							null);
			testModeButton.setText(getResources().getString(
					R.string.label_normalmode));
		} else {
			new AlertDialog.Builder(getParent())
					.setMessage(
							getResources().getString(
									R.string.alert_testmode_off))
					.setPositiveButton("OK", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					}).show();

			// Also local and without a listener. this.fadeOut on the next line is the field, which
			// triggers the header text swap in onAnimationEnd.
			Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
			fadeOut.setDuration(400);
			fadeOut.setStartOffset(0);
			fadeOut.setFillAfter(true);

			testModeText.startAnimation(fadeOut);
			headerText.startAnimation(this.fadeOut);
			firstAidButton.startAnimation(dimAnimation);
			testModeButton
					.setCompoundDrawablesWithIntrinsicBounds(null,
							getResources().getDrawable(R.drawable.testmode_button),
							null, null);
			testModeButton.setText(getResources()
					.getString(R.string.label_testmode));
		}

		updateAccessibility();
	}

	public void stopSound() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	}

	/**
	 * Shares dialogTimer with the dialog animations. cancelDialogTimer, or any other dialog timer
	 * starting, stops the press animation.
	 */
	public void startPressTimer() {
		dotCount = 0;
		if (dialogTimer != null) {
			dialogTimer.cancel();
			dialogTimer = null;
		}
		dialogTimer = new Timer();
		dialogTimer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				animatePressMessage();
			}
		}, 1000, 1000);

		headerMessage = getResources().getString(R.string.message_press);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				headerText.startAnimation(fadeOut);
			}
		});
	}

	/**
	 * Android delivers the result before onResume, so for code 101 deafActivityRunning stays true
	 * through that resume and is cleared one second later.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_CODE_LOCATION_SETTINGS) {
			if (resultCode == Activity.RESULT_CANCELED
					|| resultCode == Activity.RESULT_OK) {
				callSucceeded = true;
				requestCall(callSucceeded, testMode);
			}
		} else if (requestCode == 101) {
			// The "SelectedItems" extra carries the chosen numbers as a serialized HashSet. When
			// it is absent, the alarm is treated as cancelled and control.disarm() runs.
			if (data.hasExtra("SelectedItems")) {
				sendAlarmSmsWithPermission((HashSet<String>) data
						.getSerializableExtra("SelectedItems"));
			} else {
				// canceled
				control.disarm();
			}

			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					deafActivityRunning = false;
				}
			}, 1000);

		}

		super.onActivityResult(requestCode, requestCode, data);
	}

	/**
	 * At the end of fadeOut, the header takes its test-mode or normal colour and headerMessage,
	 * then fades back in. At the end of dimAnimation, the first-aid button gets the matching
	 * background and is restored. Every animation end, including fadeIn and restoreAnimation,
	 * refreshes the accessibility descriptions.
	 */
	@Override
	public void onAnimationEnd(Animation arg0) {
		if (fadeOut == arg0) {
			headerText.setTextColor(testMode ? getResources().getColor(
					R.color.testmode_orange)
					: getResources().getColor(R.color.text_normal));
			headerText.setText(headerMessage);
			headerText.startAnimation(fadeIn);
		}

		if (dimAnimation == arg0) {
			firstAidButton.setBackgroundDrawable(testMode ? getResources()
					.getDrawable(R.drawable.firstaid_button_testmode)
					: getResources().getDrawable(R.drawable.firstaid_button));
			firstAidButton.startAnimation(restoreAnimation);
		}

		updateAccessibility();
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {

	}

	/**
	 * Header fades leave the test-mode label alone. Dim, restore and any other animation reporting
	 * here set the label's visibility from testMode.
	 */
	@Override
	public void onAnimationStart(Animation arg0) {
		if (fadeOut == arg0 || fadeIn == arg0) {
			return;
		}
		testModeText.setVisibility(testMode ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Before the map opens, the location button marks the application's location state as
	 * openedFromAlarm.
	 */
	@Override
	public void onClick(View v) {
		if (v == testModeButton) {
			toggleTestMode();
		} else if (v == locationButton) {
			((App) getApplication()).getLocationState().openedFromAlarm = true;
			Intent intent = new Intent(this, MapActivity.class);
			startActivity(intent);
		} else if (v == infoButton) {
			new AlertDialog.Builder(getParent())
					.setTitle(
							getResources().getString(R.string.alert_infoheader))
					.setMessage(
							getResources().getString(R.string.alert_info))
					.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					}).show();
		}
	}

	/**
	 * Location permission is requested through the parent. When granted, AlarmController starts
	 * locating with the parent as its context. When denied, only an alert is shown, and polling
	 * then finds the controller disabled.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_alarm);

		super.onCreate(savedInstanceState);
		((TabBarActivity) getParent())
				.requestPermission(
						Manifest.permission.ACCESS_FINE_LOCATION,
						new PermissionCallback() {
							@Override
							public void onGranted() {
								AlarmController.get(getParent())
										.startLocating();
							}

							@Override
							public void onDenied() {
								AlertDialog.Builder builder = new AlertDialog.Builder(
										getParent());
								builder.setTitle(R.string.alert_permission_location);
								builder.setMessage(
										R.string.alert_permission_location_message)
										.setCancelable(true)
										.setPositiveButton(
												R.string.alert_ok,
												new DialogInterface.OnClickListener() {
													@Override
													public void onClick(
															DialogInterface dialog,
															int id) {
														dialog.cancel();
													}
												});
								AlertDialog alert = builder.create();
								alert.show();
							}
						});

		testModeButton = (ZachrankaBackgroundButton) findViewById(R.id.testmode_button);
		infoButton = (Button) findViewById(R.id.info_button);
		locationButton = (Button) findViewById(R.id.location_button);

		testModeButton.setOnClickListener(this);
		infoButton.setOnClickListener(this);
		locationButton.setOnClickListener(this);

		control = (AlarmControl) findViewById(R.id.firstaid_control);

		firstAidButton = (Button) findViewById(R.id.firstaid_button);

		// Both the first-aid button and the fake button send their touches and clicks to the same
		// AlarmControl.
		firstAidButton.setOnTouchListener(control);
		firstAidButton.setOnClickListener(control);

		control.button = firstAidButton;
		control.activity = this;

		control.circle1 = (AlarmControlCircle) findViewById(R.id.circle1);
		control.circle1.setDelay(0);
		control.circle2 = (AlarmControlCircle) findViewById(R.id.circle2);
		// The four pulse circles start a quarter of pulseDuration apart. If pulseDuration were
		// 2000, the delays would be 0, 500, 1000 and 1500 ms.
		control.circle2.setDelay(AlarmControlCircle.pulseDuration / 4);
		control.circle3 = (AlarmControlCircle) findViewById(R.id.circle3);
		control.circle3.setDelay(2 * AlarmControlCircle.pulseDuration / 4);
		control.circle4 = (AlarmControlCircle) findViewById(R.id.circle4);
		control.circle4.setDelay(3 * AlarmControlCircle.pulseDuration / 4);

		control.circle1.setVisibility(View.INVISIBLE);
		control.circle2.setVisibility(View.INVISIBLE);
		control.circle3.setVisibility(View.INVISIBLE);
		control.circle4.setVisibility(View.INVISIBLE);

		fakeButton = (Button) findViewById(R.id.fake_button);
		fakeButton.setOnTouchListener(control);
		fakeButton.setOnClickListener(control);

		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		testModeText = (TextView) findViewById(R.id.testModeText);
		locationText = (ZachrankaCustomTextView) findViewById(R.id.locationText);
		headerText = (TextView) findViewById(R.id.headerText);

		Typeface.createFromAsset(getApplicationContext()
				.getAssets(), AppConstants.FONT_PATH_DEFAULT);
		Typeface headerFont = Typeface.createFromAsset(getApplicationContext()
				.getAssets(), AppConstants.FONT_PATH_HEADER);
		Typeface testModeFont = Typeface.createFromAsset(
				getApplicationContext().getAssets(),
				AppConstants.FONT_PATH_TEST_MODE_TEXT);

		testModeText.setTypeface(testModeFont);
		headerText.setTypeface(headerFont);

		locationText.setVisibility(View.INVISIBLE);
		testModeText.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.VISIBLE);

		testMode = false;

		locationButton.setEnabled(false);

		testModeButton.setText(getResources()
				.getString(R.string.label_testmode));
		headerMessage = getResources().getString(R.string.message_needhelp);

		initAnimations(ANIMATION_DURATION);

		startLocationPolling();

		updateAccessibility();
	}

	/**
	 * Polling restarts on every resume, including the first one, right after onCreate started it.
	 * When the inherited languageChanged flag is set, the test-mode and header texts are reloaded
	 * directly, without animation.
	 */
	@Override
	public void onResume() {
		super.onResume();

		startLocationPolling();
		if (!deafActivityRunning) {
			resetAlarmState();
		}

		if (languageChanged) {
			testModeText.setText(R.string.label_testmodeheader);
			testModeButton.setText(getResources().getString(
					R.string.label_testmode));
			headerText.setText(getResources().getString(
					R.string.message_needhelp));
		}
	}

	/**
	 * The null check makes ticks that were already queued do nothing once dialogTimer has been
	 * cancelled and cleared. With dotCount at 3, the header shows the press message followed by
	 * "...".
	 */
	public void animatePressMessage() {
		dotCount = dotCount == MAX_DOTS ? 0 : dotCount + 1;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (dialogTimer == null) {
					return;
				}
				String dotText = "";
				for (int i = 0; i < dotCount; i++) {
					dotText += ".";
				}

				headerMessage = getResources().getString(
						R.string.message_press)
						+ dotText;
				headerText.setText(headerMessage);
			}
		});
	}

	public void cancelDialogTimer() {
		if (dialogTimer != null) {
			dialogTimer.cancel();
			dialogTimer = null;
		}
	}

	/**
	 * The flag is set before launching so that resetAlarmState, called from onResume, does nothing
	 * until onActivityResult clears it. Request code 101 routes the result to the selected-numbers
	 * branch.
	 */
	public void openDeafActivity() {
		deafActivityRunning = true;
		Intent intent = new Intent(this, DeafActivity.class);
		startActivityForResult(intent, 101);
	}

}
