// Stand-in: minified name of io.reactivex.observers.DisposableObserver (RxJava 2) used by the code; c(T) and a() are its minified onNext and onComplete.
package W9;

import io.reactivex.observers.DisposableObserver;

public abstract class b_2<T> extends DisposableObserver<T> implements I9.c_2 {
    public abstract void c(T value);

    public abstract void a();

    @Override
    public void onNext(T value) { c(value); }

    @Override
    public void onComplete() { a(); }
}
