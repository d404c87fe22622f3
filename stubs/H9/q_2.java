// Stand-in: minified name of io.reactivex.Observer (RxJava 2) used by the code; the real callbacks call the minified ones.
package H9;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface q_2<T> extends Observer<T> {
    void c(T value);

    void a();

    void e(I9.c_2 disposable);

    @Override default void onNext(T value) { c(value); }

    @Override default void onComplete() { a(); }

    @Override default void onSubscribe(Disposable d) { e(I9.c_2.of(d)); }
}
