// Stand-in: minified name of io.reactivex.Observer (RxJava 2) used by the code (BaseSubscriber); the real callbacks call the minified ones.
package q9;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface h_2<T> extends Observer<T> {
    void c(T value);

    void a();

    void e(u9.a_2 disposable);

    @Override default void onNext(T value) { c(value); }

    @Override default void onComplete() { a(); }

    @Override default void onSubscribe(Disposable d) { e(u9.a_2.of(d)); }
}
