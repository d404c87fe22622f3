package rx.usecase;

import W9.b_2;

import application.App2;
import app.reporting2.CrashReporter;

/**
 * a() is an empty default and c(T) hands on to onSuccess and onResult, so subclasses override only what they use.
 */
public abstract class ErrorLoggingSingleObserver<T> extends b_2<T> implements io.reactivex.SingleObserver<T> {
    @Override
    public void a() {

    }

    @Override
    public void c(T o) {
        onSuccess(o);
    }

    @Override
    public void onSuccess(T value) {
        onResult(value);
    }

    public void onResult(T result) {
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors go to CrashReporter with the application context.
        CrashReporter.recordException(App2.get(), throwable);
    }
}
