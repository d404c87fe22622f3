// Stand-in: minified name of io.reactivex.internal.fuseable.QueueDisposable (RxJava 2) used by the code (BaseSubscriber).
package z9;

import io.reactivex.internal.fuseable.QueueDisposable;

public interface a_2<T> extends QueueDisposable<T>, u9.a_2 {
    @Override void d();

    @Override boolean b();

    /**
     * dispose and isDisposed forward to d and b here; RxJava leaves them abstract.
     */
    @Override default void dispose() { d(); }

    @Override default boolean isDisposed() { return b(); }
}
