/*
 * Draws the main alarm button and runs its press-and-hold arming sequence. A press while unarmed
 * first checks location services. It then starts the four pulsing AlarmControlCircle views, a
 * pulseDuration arc fill and a one-tick minimum-hold timer. Releasing before the arc completes
 * resets everything. When the arc completes, the control arms, rotates the button 45 degrees and
 * counts up to countLimit seconds, then triggers the alarm through the hosting AlarmActivity. A
 * later tap while armed disarms it. circle1–circle4, button and activity must be assigned before
 * the first touch, because every path dereferences them.
 */
package deprecated.com.medicalit.zachranka.alarm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.dataModel.User;

import deprecated.com.medicalit.zachranka.common.AppConstants;
import deprecated.com.medicalit.zachranka.location.AlarmController;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Main alarm button
 */
public class AlarmControl extends View implements View.OnClickListener, View.OnTouchListener {
	/**
	 * Milliseconds the user must keep holding for the arc to close and the control to arm; also
	 * the sweep time of the red or orange arc.
	 */
	public static int pulseDuration = 3000;
	/**
	 * Minimum hold in milliseconds; releasing sooner than one tick shows the too-short dialog.
	 */
	public static int tickPeriod = 1000;
	public static int rotationDuration = 500;
	/**
	 * Number of one-second countdown ticks after arming before the alarm is sent automatically.
	 */
	public static int countLimit = 5;
	
	private int width;	
	private int height;
	
	/**
	 * holding switches onDraw between the static rings and the progress arc; armed is set only
	 * when phaseAnimator runs to its end.
	 */
	public boolean holding = false;
	public boolean armed = false;
	public boolean locationDialogShown = false;
	
	float phase = 0;
	int elapsedSeconds = 0;
	
	boolean testMode = false;
	
	/**
	 * released marks a finger-up while armed, and suppressClick swallows the click that follows
	 * the arming press, so only a later tap can disarm.
	 */
	boolean released = false;
	boolean suppressClick = false;
	boolean cancelled = false;
	
	ValueAnimator phaseAnimator;
	Timer shortPressTimer;
	Timer countdownTimer;
	ObjectAnimator rotateIn;
	ObjectAnimator rotateOut;
	/**
	 * Set by shortPressTimer after one tickPeriod of holding and read on release to decide whether
	 * the press was too short.
	 */
	boolean heldLongEnough = false;
	
	public AlarmControl(final Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAnimations(context);
	}
	
	public AlarmControl(final Context context, AttributeSet attrs) {
		super(context, attrs);
		initAnimations(context);
	}
	
	public AlarmControl(final Context context) {
		super(context);
		initAnimations(context);
	}
	
	AlarmControlCircle circle1 = null;
	AlarmControlCircle circle2 = null;
	AlarmControlCircle circle3 = null;
	AlarmControlCircle circle4 = null;
	Button button = null;
	AlarmActivity activity = null;
		
	/**
	 * Used only from onClick while armed; rotateOut exists at that point because it is created in
	 * the same step that sets armed.
	 */
	public void disarm() {
		rotateOut.start();
		
		armed = false;
		released = false;
		resetAnimations(true);
		activity.setTestModeButtonState(true);
		activity.stopSound();
	}
		
	public void initAnimations(final Context context) {
		// The animator calls setAnimatingPhase by reflection from the property name, so that
		// public setter must keep its name and float parameter.
		phaseAnimator = ObjectAnimator.ofFloat(this, "animatingPhase", 0.0f, 1.0f);
		phaseAnimator.setDuration(pulseDuration);
		phaseAnimator.setInterpolator(new LinearInterpolator());
		
		phaseAnimator.addListener(new AnimatorListenerAdapter() {
			
			@Override
			public void onAnimationEnd(Animator animation) {
				// onAnimationEnd also fires when resetAnimations cancels the animator, but then
				// phase is below 1, so only a fully completed hold arms the control.
				if (phase == 1.0) {
					activity.cancelDialogTimer();
					
					armed = true;
					
					// Rotation animators are rebuilt on every arming and target the shared button;
					// rotateOut undoes rotateIn's 45 degrees.
					rotateIn = ObjectAnimator.ofFloat(button, "rotation", 0.0f, 45.0f);
					rotateIn.setDuration(rotationDuration);
					rotateIn.setInterpolator(new LinearInterpolator());
					rotateOut = ObjectAnimator.ofFloat(button, "rotation", 45.0f, 0.0f);
					rotateOut.setDuration(rotationDuration);
					rotateOut.setInterpolator(new LinearInterpolator());
					
					rotateIn.addListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animation) {
						}
					});
					
					// Any earlier countdown is cancelled first so two timers never increment
					// elapsedSeconds at once.
					if (countdownTimer != null) countdownTimer.cancel();
					elapsedSeconds = 0;
					activity.showCountdown(elapsedSeconds);
					
					countdownTimer = new Timer();
					countdownTimer.scheduleAtFixedRate(new TimerTask() {
						
						@Override
						public void run() {
							// The increment runs on the timer thread, while the limit check and
							// all UI calls are posted to the UI thread; this needs the view's
							// context to be an Activity.
							elapsedSeconds += 1;
							((Activity) context).runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									// With countLimit 5 and a 1000 ms period, the UI shows 0
									// through 4, and the fifth tick, about five seconds after
									// arming, fires the alarm.
									if (elapsedSeconds >= countLimit) {
										countdownTimer.cancel();
										countdownTimer = null;
										
										rotateOut.start();
										
										armed = false;
										released = false;
										resetAnimations(false);
										activity.setTestModeButtonState(true);
										activity.updateStatusText(false, true);
										
										// resetAnimations(false) skips the plain status update,
										// because updateStatusText(false, true) above already
										// reports the sent state.
										if (User.sharedUser(activity).hasHealthInfoWithKey(AppConstants.KEY_DEAF)) {
											activity.openDeafActivity();
										} else activity.sendAlarmSmsWithPermission(null); // Automaticky poslat alarm bez specifikovani postizeni
									} else {
										activity.showCountdown(elapsedSeconds);
									}
								}
							});
						}
					}, 1000, 1000);
					
					rotateIn.start();
				}
			}
			
		});
	}
	
	/**
	 * Stops the pulsing circles, the arc animator and the countdown, and hides the circles. The
	 * control's own phase is left as is, because holding=false makes onDraw ignore it.
	 */
	public void resetAnimations(boolean disarm) {
		holding = false;
		
		circle1.animator.cancel();
		circle2.animator.cancel();
		circle3.animator.cancel();
		circle4.animator.cancel();
		// Cancelling here triggers the arming listener, which does nothing because phase has not
		// reached 1.
		phaseAnimator.cancel();
		
		circle1.setAnimatingPhase(0.0f);
		circle2.setAnimatingPhase(0.0f);
		circle3.setAnimatingPhase(0.0f);
		circle4.setAnimatingPhase(0.0f);
		
		invalidate();
		
		circle1.setVisibility(View.INVISIBLE);
		circle2.setVisibility(View.INVISIBLE);
		circle3.setVisibility(View.INVISIBLE);
		circle4.setVisibility(View.INVISIBLE);

		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
		}
		
		// Passing true also resets the status text to the idle state.
		if (disarm) {
			activity.updateStatusText(false, false);
		}
	}
	
	@Override
	public void onClick(View v) {
		// Disarms only on a real tap after release, not on the click generated by the press that
		// armed the control.
		if (armed && released && !suppressClick) {
			disarm();
		}
		suppressClick = false;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		float density = getResources().getDisplayMetrics().density;
		float lineWidth = 2.0f * density;
		
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(getResources().getColor(R.color.text_normal_green));
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(lineWidth);
		
		int deltaX = width;
		float padding = 5.0f * getResources().getDisplayMetrics().density;
		int left = (int) padding;
		int top = (int) padding;
		int right = width - (int) padding;
		int bottom = height - (int) padding;
		
		float buttonSize = getResources().getDimension(R.dimen.alarm_control_buttonsize);
		// For example, width 300 px at density 2 with a 140 px button gives padding 10 and radius
		// (300 - 20 - 140) / 2 = 70, so the rings step inward by offset 17.
		int radius = (deltaX - 2 * (int)padding - (int) buttonSize) / 2;
		
		int offset = radius / 4;
		
		canvas.drawOval(new RectF(left, top, right, bottom), paint);
		
		// When idle, three nested rings are drawn inside the outer one. While held, a thicker arc
		// starts at twelve o'clock (-90 degrees) and sweeps 360 × phase degrees.
		if (!holding) {
			paint.setColor(getResources().getColor(R.color.pulsing_layer_level1));
			canvas.drawOval(new RectF(left + offset, top + offset, right - offset, bottom - offset), paint);
			paint.setColor(getResources().getColor(R.color.pulsing_layer_level2));
			canvas.drawOval(new RectF(left + 2 * offset, top + 2 * offset, right - 2 * offset, bottom - 2 * offset), paint);
			paint.setColor(getResources().getColor(R.color.pulsing_layer_level3));
			canvas.drawOval(new RectF(left + 3 * offset, top + 3 * offset, right - 3 * offset, bottom - 3 * offset), paint);
		} else {
			paint.setStrokeWidth(6.0f * getResources().getDisplayMetrics().density);
			paint.setColor(testMode ? getResources().getColor(R.color.testmode_orange) : getResources().getColor(R.color.alarmmode_red));			
			canvas.drawArc(new RectF(left, top, right,  bottom), -90, 360 * phase, false, paint);		
		}
	}
	
	public void setAnimatingPhase(float newPhase) {
		phase = newPhase;
		invalidate();
	}
		
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Forces a square view whose side equals the offered width, whatever height the parent
		// suggests.
		int size = MeasureSpec.getSize(widthMeasureSpec);
		setMeasuredDimension(size, size);
		super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Cached for onDraw; both are 0 until the first layout.
		width = w;
		height = h;
		
		super.onSizeChanged(w, h, oldw, oldh);
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			cancelled = false;

			if (!armed) {
				// The location warning appears at most once per control instance. Later presses
				// proceed even if location is still off.
				if (!locationDialogShown) {
					AlarmController.refreshLocation(activity);
					if (AlarmController.isLocationDisabled(activity)) {
						AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(R.string.alert_location_title)
								.setMessage(R.string.alert_location_content)
								.setPositiveButton(R.string.alert_location_button_settings, new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
										activity.startActivity(i);
									}
								});
							
						builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
							
							@Override
							public void onCancel(DialogInterface dialog) {
							}
						});
						builder.show();
						locationDialogShown = true;
						// The press that shows the dialog starts no animations and no timers.
						return false;
					}
				}

					// Set before arming starts so the click that follows this press cannot disarm.
					suppressClick = true;
					holding = true;
				
				circle1.animator.start();
				circle2.animator.start();
				circle3.animator.start();
				circle4.animator.start();
		
				circle1.setVisibility(View.VISIBLE);
				circle2.setVisibility(View.VISIBLE);
				circle3.setVisibility(View.VISIBLE);
				circle4.setVisibility(View.VISIBLE);
				
				phaseAnimator.start();
				invalidate();
				
				activity.setTestModeButtonState(false);
				activity.startPressTimer();
				
				activity.playSound(R.raw.stoupani2);
				
				if (shortPressTimer != null) shortPressTimer.cancel();				
				heldLongEnough = false;
				
				shortPressTimer = new Timer();
				// The task cancels itself after its first run on the UI thread, so it acts as a
				// single delayed flag rather than a repeating timer.
				shortPressTimer.scheduleAtFixedRate(new TimerTask() {
					
					@Override
					public void run() {
						activity.runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								heldLongEnough = true;
								if (shortPressTimer != null) shortPressTimer.cancel();
							}
						});						
					}
				}, tickPeriod, tickPeriod);
			} 
			
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			// A cancelled gesture resets like an early release but skips the too-short dialog.
			if (event.getAction() == MotionEvent.ACTION_CANCEL) cancelled = true;

			if (!armed) {
				// Releasing before arming always resets the sequence. The dialog is added only
				// when the hold was shorter than tickPeriod.
				if (!heldLongEnough && !cancelled) {
					
					//Prilis kratke drzeni
					AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(R.string.alert_tooshort_title)
							.setPositiveButton("OK", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
										int which) {
							}
						});
					builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
						
						@Override
						public void onCancel(DialogInterface dialog) {
						}
					});
					builder.show();
				}
				
				heldLongEnough = false;
				if (shortPressTimer != null) shortPressTimer.cancel();
				resetAnimations(true);
				released = false;
				
				activity.setTestModeButtonState(true);
				
				activity.cancelDialogTimer();
				activity.stopSound();
			} else {
				// Releasing while armed lets the countdown keep running; released=true allows the
				// next click to disarm.
				activity.playSound(R.raw.odpocitavani);
				released = true;
			}
		} else {
			// Other actions, such as moves, go to View's default touch handling for this control.
			return super.onTouchEvent(event);
		}
		
		// Returning false leaves the event unconsumed, so the touched view's own click handling
		// can still run.
		return false;
	}
}
