/*
 * Supplies AnalyticsTracker instances built from the context that the wrapped provider returns.
 * Each get() call constructs a new tracker, which also registers a new foreground observer.
 */
package app.analytics;

import android.content.Context;

import i9.c_2;

public final class AnalyticsTrackerProvider implements c_2 {

  private final c_2 contextProvider;

  public AnalyticsTrackerProvider(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AnalyticsTrackerProvider of(c_2 contextProvider) {
    return new AnalyticsTrackerProvider(contextProvider);
  }

  public static AnalyticsTracker createTracker(Context context) {
    return new AnalyticsTracker(context);
  }

  @Override
  public AnalyticsTracker get() {
    return createTracker((Context) contextProvider.get());
  }

}
