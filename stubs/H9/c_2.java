// Stand-in: minified name of io.reactivex.CompletableEmitter (RxJava 2) used by the code.
package H9;

import io.reactivex.CompletableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface c_2 extends CompletableEmitter {
    default void a() { onComplete(); }

    default boolean b() { return isDisposed(); }

    static c_2 of(CompletableEmitter e) {
        if (e instanceof c_2) return (c_2) e;
        return new c_2() {
            @Override public void onComplete() { e.onComplete(); }
            @Override public void onError(Throwable error) { e.onError(error); }
            @Override public void setDisposable(Disposable d) { e.setDisposable(d); }
            @Override public void setCancellable(Cancellable c) { e.setCancellable(c); }
            @Override public boolean isDisposed() { return e.isDisposed(); }
            @Override public boolean tryOnError(Throwable error) { return e.tryOnError(error); }
        };
    }
}
