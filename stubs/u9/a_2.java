// Stand-in: minified name of io.reactivex.disposables.Disposable (RxJava 2) used by the code (BaseSubscriber).
package u9;

public interface a_2 extends io.reactivex.disposables.Disposable {
    default void d() { dispose(); }

    default boolean b() { return isDisposed(); }

    static a_2 of(io.reactivex.disposables.Disposable d) {
        if (d instanceof a_2) return (a_2) d;
        return new a_2() {
            @Override public void dispose() { d.dispose(); }
            @Override public boolean isDisposed() { return d.isDisposed(); }
        };
    }
}
