/*
 * Presents RxJava's SingleEmitter as t_2 so that a Stream source can deliver its single result
 * through emit.
 */
package reactive;

import H9.t_2;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

/**
 * The emitter a Stream source gets: emit hands its one value on.
 */
public interface StreamEmitter<T> extends t_2<T> {

    default void emit(T value) {
        onSuccess(value);
    }

    static <T> StreamEmitter<T> of(SingleEmitter<T> e) {
        // Every call forwards unchanged, so SingleEmitter's rules hold. After the first onSuccess
        // or onError, later signals are dropped. tryOnError returns false where onError would pass
        // the error to RxJavaPlugins.
        return new StreamEmitter<T>() {
            @Override public void onSuccess(T value) { e.onSuccess(value); }
            @Override public void onError(Throwable error) { e.onError(error); }
            @Override public void setDisposable(Disposable d) { e.setDisposable(d); }
            @Override public void setCancellable(Cancellable c) { e.setCancellable(c); }
            @Override public boolean isDisposed() { return e.isDisposed(); }
            @Override public boolean tryOnError(Throwable error) { return e.tryOnError(error); }
        };
    }
}
