/*
 * Forwards analytics events to Firebase Analytics after stamping each one with elapsed-time
 * fields. It owns one instance of each event group and builds ScreenTracker objects, and all of
 * them call back into logEvent. The timing state is a map of last send times per event name plus a
 * start time. A process-level lifecycle observer resets both whenever the app resumes in the
 * foreground, so deltas are measured within one foreground session.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsTracker {

  private final FirebaseAnalytics firebaseAnalytics;

  private final OnboardingEvents onboardingEvents;
  private final AlarmEvents alarmEvents;
  private final ResourceEvents infoEvents;
  private final HelpFinderEvents helpEvents;

  /**
   * Maps each event name to the time in milliseconds it was last sent; logEvent fills it and a
   * foreground resume empties it.
   */
  private final Map lastEventTimes = new HashMap<>(0);

  private long startTime = System.currentTimeMillis();

  public AnalyticsTracker(Context context) {
    ProcessLifecycleOwner.get().getLifecycle().addObserver(new ForegroundObserver());
    firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    onboardingEvents = new OnboardingEvents(this);
    alarmEvents = new AlarmEvents(this);
    infoEvents = new ResourceEvents(this);
    helpEvents = new HelpFinderEvents(this);
  }

  public AlarmEvents getAlarmEvents() {
    return alarmEvents;
  }

  public ResourceEvents getInfoEvents() {
    return infoEvents;
  }

  public OnboardingEvents getOnboardingEvents() {
    return onboardingEvents;
  }

  public HelpFinderEvents getHelpEvents() {
    return helpEvents;
  }

  public ScreenTracker screenTracker(String screenName) {
    return new ScreenTracker(this, screenName);
  }

  /**
   * Adds delta_time, the time since this event name was last sent or since start if it never was,
   * and startup_delta_time. A step_delta_time string names another event and is replaced by the
   * time since that event; if the key holds null, the time since start is used. For example, with
   * start at 10000 ms, a first send of x at 12000 gives 2000 and 2000, and a second at 15000 gives
   * 3000 and 5000.
   */
  public void logEvent(String eventName, Bundle params) {
    if (params == null) {
      params = new Bundle();
    }

    long currentTime = System.currentTimeMillis();

    long lastEventTime = timeSinceLastEvent(currentTime, eventName);
    params.putLong("delta_time", lastEventTime);
    params.putLong("startup_delta_time", timeSinceStart(currentTime));

    if (params.containsKey("step_delta_time")) {
      if (params.getString("step_delta_time") != null) {
        lastEventTime = timeSinceLastEvent(currentTime, params.getString("step_delta_time"));
        params.putLong("step_delta_time", lastEventTime);
      } else {
        params.putLong("step_delta_time", timeSinceStart(currentTime));
      }

    }

    firebaseAnalytics.logEvent(eventName, params);
    lastEventTimes.put(eventName, currentTime);
  }

  long timeSinceLastEvent(long currentTime, String eventName) {
    Long lastEventTime = (Long) lastEventTimes.get(eventName);
    if (lastEventTime == null) {
      return timeSinceStart(currentTime);
    }
    return currentTime - lastEventTime;
  }

  long timeSinceStart(long currentTime) {
    return currentTime - startTime;
  }

  private class ForegroundObserver implements DefaultLifecycleObserver {

    @Override
    public void onResume(LifecycleOwner owner) {
      lastEventTimes.clear();
      startTime = System.currentTimeMillis();
    }

  }

}
