/*
 * Eagerly created singleton whose setEnabled passes the flag to Crashlytics collection, so one
 * call switches reporting for the whole process.
 */
package app.monitoring;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Process-wide switch for crash monitoring; CrashReporter turns it on unless the network policy is
 * restricted.
 */
public final class Monitoring {
    private static final Monitoring INSTANCE = new Monitoring();

    /**
     * Private, so getInstance is the only way to reach the instance.
     */
    private Monitoring() {
    }

    public static Monitoring getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled);
    }
}
