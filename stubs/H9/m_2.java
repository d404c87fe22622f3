// Stand-in: minified name of io.reactivex.ObservableEmitter (RxJava 2) used by the code.
package H9;

import io.reactivex.ObservableEmitter;

public interface m_2<T> extends ObservableEmitter<T> {
    default void c(T value) { onNext(value); }

    default void a() { onComplete(); }

    default boolean b() { return isDisposed(); }
}
