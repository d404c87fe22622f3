// Stand-in: minified name of io.reactivex.observers.DisposableCompletableObserver (RxJava 2) used by the code; a() is its minified onComplete.
package W9;

import io.reactivex.observers.DisposableCompletableObserver;

public abstract class a_2 extends DisposableCompletableObserver implements I9.c_2 {
    public abstract void a();

    @Override
    public void onComplete() { a(); }
}
