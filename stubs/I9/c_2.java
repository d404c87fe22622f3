// Stand-in: minified name of io.reactivex.disposables.Disposable (RxJava 2) used by the code.
package I9;

public interface c_2 extends io.reactivex.disposables.Disposable {
    default void d() { dispose(); }

    default boolean b() { return isDisposed(); }

    static c_2 of(io.reactivex.disposables.Disposable d) {
        if (d instanceof c_2) return (c_2) d;
        return new c_2() {
            @Override public void dispose() { d.dispose(); }
            @Override public boolean isDisposed() { return d.isDisposed(); }
        };
    }
}
