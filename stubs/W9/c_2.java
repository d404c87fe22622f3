// Stand-in: minified name of io.reactivex.observers.DisposableSingleObserver (RxJava 2) used by the code; c(T) is its minified onSuccess.
package W9;

import io.reactivex.observers.DisposableSingleObserver;

public abstract class c_2<T> extends DisposableSingleObserver<T> implements I9.c_2 {
    public abstract void c(T value);

    @Override
    public void onSuccess(T value) { c(value); }
}
