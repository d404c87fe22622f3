/*
 * Runs the alarm activation screen as a state machine: a countdown the user can cancel, then an
 * attempt to deliver the alarm, then a hand-off to a dial intent. Attaching a view starts the
 * countdown. An ObjectAnimator drives the countdown by calling setCountdownValue, and detaching
 * cancels it and stops the sound. When the countdown ends, a data-network send is tried with the
 * location and age data, with a fallback to the SMS path through alarmCaller; success and failure
 * both dial after a short delay. $alarmState selects the status text shown at each step.
 */
package com.jalmetix.zachranka.ui.alarm.activation;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.Keep;
import android.view.animation.LinearInterpolator;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.domain.alarm.AlarmCaller;
import com.jalmetix.zachranka.domain.alarm.AlarmSender;
import com.jalmetix.zachranka.domain.alarm.LocationProvider;
import com.jalmetix.zachranka.domain.base.LocationSubscriber;
import com.jalmetix.zachranka.domain.position.PositionProvider;
import com.jalmetix.zachranka.data.model.mappers.ContactInfoMapper;
import com.jalmetix.zachranka.data.model.mappers.DeafOptionsMapper;
import com.jalmetix.zachranka.data.model.mappers.LocationMapper;
import com.jalmetix.zachranka.data.model.requests.AlarmRequest;
import com.jalmetix.zachranka.data.model.user.AgeHelper;
import com.jalmetix.zachranka.helpers.tuples.LocationTriple;
import com.jalmetix.zachranka.helpers.architecture.mvp.BasePresenter;
import com.jalmetix.zachranka.helpers.network.NetworkUtils;
import app.resources.ResourceHelper;
import com.jalmetix.zachranka.helpers.util.IntentFactory;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public class AlarmActivationPresenter extends BasePresenter<AlarmActivationView> {

  ResourceHelper resourceHelper;
  Context context;

  LocationProvider locationTracker;
  AlarmSender alarmSender;
  AlarmCaller alarmCaller;
  PositionProvider positionProvider;
  IntentFactory intentFactory;

  /**
   * Copied into each AlarmRequest and the dial intent; in test mode a non-adult result is shown as
   * success instead of failure.
   */
  boolean testMode;
  boolean mountainRescue;
  /**
   * Selected option ids, mapped by DeafOptionsMapper into each request built here.
   */
  HashSet<Integer> deafOptions;

  /**
   * Full countdown length and the starting value of $countdownSeconds.
   */
  private static final int COUNTDOWN_SECONDS = 4;
  /**
   * Sending states; 0 is the countdown state, handled separately in $statusText.
   */
  private static final int ALARMSTATE_SENDING = 1;
  private static final int ALARMSTATE_SENDING_SMS = 2;
  private static final int ALARMSTATE_SENT = 3;
  private static final int ALARMSTATE_FAILED = 4;

  private com.e.a.b_2 $permissions;
  /**
   * Remaining seconds, kept across detach so a re-attach restarts from what was left, e.g.
   * detached at 2 means the new animator runs from 2 to 0 over 2000 ms.
   */
  private int $countdownSeconds = COUNTDOWN_SECONDS;
  private ObjectAnimator $countdownAnimator;
  /**
   * 0 while counting down; set to one of the ALARMSTATE constants once sending begins.
   */
  private int $alarmState = 0;

  /**
   * Location from the data-send attempt, reused by the SMS path and the dial intent; null until a
   * location result arrives.
   */
  private LocationTriple<Location,Address,String> $locationTriple;

  @Override
  public void detachView() {
    // Sound is stopped while the view is still reachable, before the base class drops it.
    if (isViewAttached()) {
      getView().stopSound();
    }

    // Cancelling fires onAnimationCancel first, so the end callback does not go on to send an
    // alarm for a detached view.
    $cancelCountdown();
    super.detachView();
  }

  @Override
  public void attachView(AlarmActivationView view) {
    super.attachView(view);
    // Rebuilt for each attached view's host activity; the countdown and all later send and dial
    // steps use it.
    $permissions = new com.e.a.b_2(view.getHostActivity());
    $startCountdown();
  }

  @Keep
  public void setCountdownValue(int seconds) {
    if ((isViewAttached()) && ($countdownSeconds != seconds)) {
      $countdownSeconds = seconds;

      if ($countdownSeconds > 0) {
        getView().showStatus($statusText(), false); //update countdown
      }
    }
  }

  private void $startCountdown() {
    // Int values are truncated: with 4 seconds the value reads 3 as soon as any time passes, and 0
    // once more than 3 s (fraction 0.75) has passed.
    $countdownAnimator = ObjectAnimator.ofInt(this, "countdownValue", $countdownSeconds, 0);
    $countdownAnimator.setDuration(TimeUnit.SECONDS.toMillis($countdownSeconds));
    $countdownAnimator.setInterpolator(new LinearInterpolator());

    $countdownAnimator.addListener(new AnimatorListenerAdapter() {
      // Android calls onAnimationEnd after onAnimationCancel as well, so this flag tells a real
      // finish from a cancel.
      private boolean $cancelled = false;

      @Override
      public void onAnimationCancel(Animator animation) {
        $cancelled = true;
        super.onAnimationCancel(animation);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        if (!$cancelled) {
          // Drops the animator reference so a later detach has nothing left to cancel.
          $cancelCountdown();

          // State changes before the status is built so $statusText returns the sending text.
          $alarmState = ALARMSTATE_SENDING;

          if (isViewAttached()) {
            getView().showStatus($statusText(), true);
            getView().stopSound();
            $sendAlarm();
          }
        }
      }

      @Override
      public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
      }
    });

    if (isViewAttached()) {
      getView().showStatus($statusText(), false);
    }

    getView().playSound(R.raw.alarm_countdown);
    $countdownAnimator.start();
  }

  private void $cancelCountdown() {
    if ($countdownAnimator != null) {
      $countdownAnimator.cancel();
      $countdownAnimator = null;
    }
  }

  private void $sendAlarm() {
    // Without a connection nothing is sent; the failure path still dials.
    if (!NetworkUtils.isConnected()) {
      $showFailure();
    } else {
      $sendAlarmWithLocation();
    }
  }

  /**
   * Success and failure both end by dialing after 1.5 s, but only when a view is attached at that
   * moment.
   */
  private void $showFailure() {
    if (isViewAttached()) {
      $alarmState = ALARMSTATE_FAILED;
      getView().playSound(R.raw.alarm_error);
      getView().showStatus($statusText(), true);
      new Handler().postDelayed(() -> $dialEmergency(), 1500);
    }
  }

  private void $showSuccess() {
    if (isViewAttached()) {
      $alarmState = ALARMSTATE_SENT;
      getView().playSound(R.raw.alarm_success);
      getView().showStatus($statusText(), true);
      new Handler().postDelayed(() -> $dialEmergency(), 1500);
    }
  }

  /**
   * Data-network send: it needs the location result, then the AgeHelper, and only then builds and
   * sends the request. Each failing step leads to failure, which still dials.
   */
  private void $sendAlarmWithLocation() {
    $permissions
        .b(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        .subscribe(isGranted -> {

          // Without the location permissions the failure path runs after 1.5 s.
          if (isGranted) {

            locationTracker.requestLocation(new LocationSubscriber<LocationTriple<Location, Address, String>>() {

              @Override
              public void onError(Throwable e) {
                super.onError(e);
                new Handler().postDelayed(() -> $showFailure(), 1500);
              }

              @Override
              public void onResult(LocationTriple<Location, Address, String> locationTriple) {
                // Stored for $sendAlarmBySms and $dialEmergency; the tracker is stopped because
                // one result is enough.
                $locationTriple = locationTriple;
                locationTracker.stop();

                positionProvider.requestPosition(new LocationSubscriber<AgeHelper>() {
                  @Override
                  public void onResult(AgeHelper ageHelper) {
                    positionProvider.stop();

                    // A non-adult AgeHelper sends nothing: after 1.5 s test mode shows success and
                    // otherwise failure is shown, and both then dial.
                    if (!ageHelper.isAdult()){
                      new Handler().postDelayed(() -> {
                        if (testMode) {
                          $showSuccess();
                        } else {
                          $showFailure();
                        }
                      }, 1500);

                      return;
                    }

                    AlarmRequest alarmRequest = AlarmRequest.Builder.from(ageHelper)
                        .withContactInfo(ContactInfoMapper.map(context))
                        .withAddress(locationTriple.third)
                        .withLocation(LocationMapper.map(locationTriple.first))
                        .withDeafOptions(DeafOptionsMapper.map(deafOptions))
                        .withTimestamp(org.b.a.g.a())
                        .withMountainRescue(mountainRescue)
                        .withTestMode(testMode);

                    // A result or a completion both count as success; an error disposes the sender
                    // before choosing the next step.
                    alarmSender.send(alarmRequest).subscribe(new LocationSubscriber<Void>() {
                      @Override
                      public void onResult(Void iVoid) {
                        $showSuccess();
                      }

                      @Override
                      public void onError(Throwable t) {
                        super.onError(t);
                        alarmSender.dispose();

                        // With test mode on and the third triple element equal to "CZ", failure is
                        // shown without trying SMS; any other error moves on to the SMS path.
                        if (locationTriple.third.equals("CZ") && testMode) {
                          $showFailure();
                        } else {
                          $sendAlarmBySms();
                        }
                      }

                      @Override
                      public void onComplete() {
                        $showSuccess();
                      }
                    });

                  }
                });


              }
            });

          } else {
            new Handler().postDelayed(() -> $showFailure(), 1500);
          }

        }, ex -> {
        });
  }

  /**
   * Fallback after a failed data send: it shows the SMS status with the error sound, then builds
   * the same request from the stored $locationTriple for alarmCaller. On Android O and later
   * READ_PHONE_STATE is passed along with SEND_SMS.
   */
  private void $sendAlarmBySms() {
    if (isViewAttached()) {
      $alarmState = ALARMSTATE_SENDING_SMS;
      getView().playSound(R.raw.alarm_error);
      getView().showStatus($statusText(), true);
    }

    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ? $permissions.b(Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE)
        : $permissions.b(Manifest.permission.SEND_SMS))
        .subscribe(isGranted -> {

          // Needs both the granted flag and a stored location; otherwise failure and its dial
          // follow at once.
          if (isGranted && ($locationTriple != null)) {

            positionProvider.requestPosition(new LocationSubscriber<AgeHelper>() {

              @Override
              public void onResult(AgeHelper ageHelper) {
                positionProvider.stop();

                AlarmRequest alarmRequest = AlarmRequest.Builder.from(ageHelper)
                    .withContactInfo(ContactInfoMapper.map(context))
                    .withAddress($locationTriple.third)
                    .withLocation(LocationMapper.map($locationTriple.first))
                    .withDeafOptions(DeafOptionsMapper.map(deafOptions))
                    .withTimestamp(org.b.a.g.a())
                    .withMountainRescue(mountainRescue)
                    .withTestMode(testMode);

                alarmCaller.call(alarmRequest).subscribe(new LocationSubscriber<Boolean>() {

                  @Override
                  public void onResult(Boolean isSuccess) {
                    // A false result still goes through failure, which dials.
                    if (isSuccess) {
                      $showSuccess();
                    } else {
                      $showFailure(); //dial anyway
                    }
                  }

                  @Override
                  public void onError(Throwable t) {
                    super.onError(t);
                    alarmCaller.dispose();

                    $showFailure(); //dial anyway
                  }
                });
              }
            });

          } else {

            $showFailure();
          }

        }, ex -> {});

  }

  /**
   * Last step after both outcomes. With CALL_PHONE granted it fetches the AgeHelper, shows the
   * confirm text, starts the dial intent and finishes with RESULT_OK 1 s later; without it the
   * screen finishes with RESULT_CANCELED.
   */
  private void $dialEmergency() {
    $permissions.b(Manifest.permission.CALL_PHONE).subscribe(isGranted -> {

      if (isGranted) {

        positionProvider.requestPosition(new LocationSubscriber<AgeHelper>() {
          @Override
          public void onResult(AgeHelper ageHelper) {
            positionProvider.stop();

            if (isViewAttached()) {

              getView().showInfo(resourceHelper.getString(R.string.alarmactivation_infoconfirmdialling), true);

              // The third triple element goes to the dial intent, or null when no location result
              // was stored.
              getView().startIntent(intentFactory
                  .createDialIntent(context, $locationTriple != null ? $locationTriple.third : null, ageHelper, testMode, false, mountainRescue));

              //Finish
              new Handler().postDelayed(() -> {
                // Checked again because the view can detach during the 1 s delay.
                if (isViewAttached()) {
                  getView().finishWithResult(Activity.RESULT_OK);
                }
              }, 1000);
            }
          }
        });


      } else {
        getView().finishWithResult(Activity.RESULT_CANCELED);
      }

    }, ex -> {});
  }

  /**
   * Maps $alarmState to status text; any other state gives null.
   */
  private String $statusText() {
    switch ($alarmState) {
      // Above 1 the plural text gets the count, e.g. 3 gives the plural text with 3; at 1 or 0 the
      // singular text takes no number.
      case 0: //waiting to send
        return $countdownSeconds > 1 ? resourceHelper.getString(R.string.alarmactivation_statuscancelplural, $countdownSeconds)
            : resourceHelper.getString(R.string.alarmactivation_statuscancelsingular);

      case ALARMSTATE_SENDING:
        return resourceHelper.getString(R.string.alarmactivation_statussendingmessage);

      case ALARMSTATE_SENDING_SMS:
        return resourceHelper.getString(R.string.alarmactivation_statussendingsmsandroid);

      case ALARMSTATE_SENT:
        return resourceHelper.getString(R.string.alarmactivation_statuscallsuccess);

      case ALARMSTATE_FAILED:
        return resourceHelper.getString(R.string.alarmactivation_statuscallfailure);

      default:
        return null;
    }
  }
}
