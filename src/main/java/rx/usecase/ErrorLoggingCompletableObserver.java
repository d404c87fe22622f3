package rx.usecase;

import W9.a_2;

import app.main.AppContext;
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
        // Uses the application context from AppContext, not the observer's caller.
        CrashReporter.recordException(AppContext.get(), throwable);
    }
}
