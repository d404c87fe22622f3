// Stand-in: minified name of io.reactivex.subjects.PublishSubject (RxJava 2) used by the code; hands on to a real PublishSubject.
package aa;

import H9.l_2;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

public final class c_2<T> extends l_2<T> implements Observer<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    private c_2() {}

    // create
    public static <T> c_2<T> P() { return new c_2<>(); }

    // onNext
    public void c(T value) { subject.onNext(value); }

    @Override protected void subscribeActual(Observer<? super T> observer) { subject.subscribe(observer); }
    @Override public void onSubscribe(Disposable d) { subject.onSubscribe(d); }
    @Override public void onNext(T value) { subject.onNext(value); }
    @Override public void onError(Throwable e) { subject.onError(e); }
    @Override public void onComplete() { subject.onComplete(); }
}
