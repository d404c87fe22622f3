package app.rx.internal;

import io.reactivex.Observer;

import org.reactivestreams.Subscriber;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Concurrent counterpart of Throwable, containing a single Throwable in an atomic reference.
 *
 */
public final class AtomicThrowable extends AtomicReference<Throwable> {
    public AtomicThrowable() {
    }

    public Throwable getThrowable() {
        // The three delivery methods below read through this, and a TERMINATED result is never
        // delivered or reported.
        return ExceptionHelper.terminate(this);
    }

    public boolean addThrowable(Throwable e) {
        // Returns false when the value could not be stored.
        return ExceptionHelper.addThrowable(this, e);
    }

    public boolean addThrowableOrReport(Throwable e) {
        // An error that cannot be stored goes to the global handler, so it is not lost.
        if (!this.addThrowable(e)) {
            RxJavaPlugins.onError(e);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sends the contained Throwable to the global error handler
     * unless it is the terminal marker.
     */
    public void reportUndeliverableError() {
        Throwable ex = this.getThrowable();
        // Null means there is no error to report.
        if (ex != null && ex != ExceptionHelper.TERMINATED) {
            RxJavaPlugins.onError(ex);
        }

    }

    /**
     * Signals the contained Throwable or completes the Observer
     * if the atomic reference contains no Throwable.
     * @param observer the target Observer
     */
    public void tryTerminateConsumer(Observer observer) {
        Throwable ex = this.getThrowable();
        // Null means no error occurred, so the consumer completes; TERMINATED means nothing is
        // signalled.
        if (ex == null) {
            observer.onComplete();
        } else if (ex != ExceptionHelper.TERMINATED) {
            observer.onError(ex);
        }

    }

    /**
     * Signals the contained Throwable or completes the subscriber
     * if the atomic reference contains no Throwable.
     * @param subscriber the target subscriber
     */
    public void tryTerminateSubscriber(Subscriber subscriber) {
        Throwable ex = this.getThrowable();
        if (ex == null) {
            subscriber.onComplete();
        } else if (ex != ExceptionHelper.TERMINATED) {
            subscriber.onError(ex);
        }

    }
}
