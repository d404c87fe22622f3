// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (not in the build's repository): keeps the logged events in memory and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private boolean enabled = true;

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (!enabled) return;
        events.add(name);
        Log.d("FirebaseAnalytics", name + " " + params);
    }

    /**
     * The user ID and properties are dropped here, whereas Firebase Analytics attaches them to the
     * events it sends.
     */
    public void setUserId(String id) {}

    public void setUserProperty(String name, String value) {}

    public void setAnalyticsCollectionEnabled(boolean enabled) { this.enabled = enabled; }

    public List<String> getLoggedEvents() { return new ArrayList<>(events); }
}
