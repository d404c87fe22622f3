// Stand-in: minified name of io.reactivex.SingleEmitter (RxJava 2) used by the code.
package H9;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface t_2<T> extends SingleEmitter<T> {
    default void c(T value) { onSuccess(value); }

    default boolean b() { return isDisposed(); }

    static <T> t_2<T> of(SingleEmitter<T> e) {
        if (e instanceof t_2) return (t_2<T>) e;
        return new t_2<T>() {
            @Override public void onSuccess(T value) { e.onSuccess(value); }
            @Override public void onError(Throwable error) { e.onError(error); }
            @Override public void setDisposable(Disposable d) { e.setDisposable(d); }
            @Override public void setCancellable(Cancellable c) { e.setCancellable(c); }
            @Override public boolean isDisposed() { return e.isDisposed(); }
            @Override public boolean tryOnError(Throwable error) { return e.tryOnError(error); }
        };
    }
}
