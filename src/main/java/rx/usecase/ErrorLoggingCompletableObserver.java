package rx.usecase;

import W9.a_2;

import application.App2;
import app.reporting2.CrashReporter;

/**
 * a() is an empty default; onError sends every error to CrashReporter.
 */
public abstract class ErrorLoggingCompletableObserver extends a_2 {
    @Override
    public void a() {

    }

    @Override
    public void onError(Throwable throwable) {
        // Uses the application context from App2, not the observer's caller.
        CrashReporter.recordException(App2.get(), throwable);
    }
}
