// Stand-in: minified name of io.reactivex.rxjava3.subjects.PublishSubject (RxJava 3) used by the first commit; hands on to a real PublishSubject.
package dj;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public final class c_2<T> extends Subject<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    private c_2() {}

    // create
    public static <T> c_2<T> c() { return new c_2<>(); }

    @Override protected void subscribeActual(Observer<? super T> observer) { subject.subscribe(observer); }
    @Override public void onSubscribe(Disposable d) { subject.onSubscribe(d); }
    @Override public void onNext(T value) { subject.onNext(value); }
    @Override public void onError(Throwable e) { subject.onError(e); }
    @Override public void onComplete() { subject.onComplete(); }
    @Override public boolean hasObservers() { return subject.hasObservers(); }
    @Override public boolean hasThrowable() { return subject.hasThrowable(); }
    @Override public boolean hasComplete() { return subject.hasComplete(); }
    @Override public Throwable getThrowable() { return subject.getThrowable(); }
}
