// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (not served by any registry): keeps reports in memory and logs them.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());
    private boolean collectionEnabled = true;

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public void recordException(Throwable throwable) {
        if (!collectionEnabled || throwable == null) return;
        recorded.add(throwable);
        Log.w("Crashlytics", "recorded exception", throwable);
    }

    public void log(String message) { Log.i("Crashlytics", message); }

    /**
     * The user ID and custom keys are dropped, whereas Crashlytics attaches them to its crash
     * reports.
     */
    public void setUserId(String identifier) {}

    public void setCustomKey(String key, String value) {}

    public void setCrashlyticsCollectionEnabled(boolean enabled) { collectionEnabled = enabled; }

    public List<Throwable> getRecordedExceptions() { return new ArrayList<>(recorded); }
}
