package rx.usecase;

import W9.b_2;

import app.main.AppContext;
import app.reporting2.CrashReporter;

/**
 * a() and c(Object) are empty defaults, so subclasses override only what they use.
 */
public abstract class ErrorLoggingSingleObserver extends b_2 {
    @Override
    public void a() {

    }

    @Override
    public void c(Object o) {

    }

    @Override
    public void onError(Throwable throwable) {
        // Errors go to CrashReporter with the application context.
        CrashReporter.recordException(AppContext.get(), throwable);
    }
}
