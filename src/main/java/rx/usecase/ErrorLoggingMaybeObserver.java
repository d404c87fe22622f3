package rx.usecase;

import W9.c_2;

import app.main.AppContext;
import app.reporting2.CrashReporter;

/**
 * c(Object) is an empty default; errors are recorded with CrashReporter.
 */
public abstract class ErrorLoggingMaybeObserver extends c_2 {
    @Override
    public void c(Object o) {

    }

    @Override
    public void onError(Throwable throwable) {
        CrashReporter.recordException(AppContext.get(), throwable);
    }
}
