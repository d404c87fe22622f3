package rx.usecase;

import W9.c_2;

import application.App2;
import app.reporting2.CrashReporter;

/**
 * c(T) hands on to onResult, an empty default; errors are recorded with CrashReporter.
 */
public abstract class ErrorLoggingMaybeObserver<T> extends c_2<T> implements io.reactivex.MaybeObserver<T> {
    @Override
    public void c(T o) {
        onResult(o);
    }

    public void onResult(T result) {
    }

    // A Maybe that ends without a value.
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
        CrashReporter.recordException(App2.get(), throwable);
    }
}
