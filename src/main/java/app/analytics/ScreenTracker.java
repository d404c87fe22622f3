/*
 * Ties a screen name to lifecycle owners, so each owner it is attached to produces one screen_view
 * event from its onCreate. AnalyticsTracker.screenTracker builds the tracker, track registers its
 * single shared observer, and the observer reaches the tracker through the outer instance.
 */
package app.analytics;

import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Logs a {@code screen_view} event with the screen name and the lifecycle owner's class name
 * for the activity/fragment it is attached to.
 */

public final class ScreenTracker implements LifecycleObserver {

  private final AnalyticsTracker tracker;
  private final LifecycleObserver observer;

  ScreenTracker(AnalyticsTracker tracker, String screenClass) {
    this.tracker = tracker;
    this.observer = new ScreenViewObserver(this, screenClass);
  }

  /**
   * An owner that is already past creation still delivers onCreate to a newly added observer,
   * because androidx lifecycles replay events up to the current state. Attaching one tracker to
   * several owners logs once per owner.
   */
  public void track(LifecycleOwner owner) {
    owner.getLifecycle().addObserver(observer);
  }

  private static final class ScreenViewObserver implements DefaultLifecycleObserver {

    private final String screenName;
    private final ScreenTracker owner;

    private ScreenViewObserver(ScreenTracker owner, String screenName) {
      this.screenName = screenName;
      this.owner = owner;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
      Bundle bundle = new Bundle();
      bundle.putString("screen_name", screenName);
      bundle.putString("screen_class", owner.getClass().getSimpleName());
      ScreenTracker.trackerOf(this.owner).logEvent("screen_view", bundle);
    }

  }

  private static AnalyticsTracker trackerOf(ScreenTracker owner) {
    return owner.tracker;
  }

}
