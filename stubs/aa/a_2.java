// Stand-in: minified name of io.reactivex.subjects.BehaviorSubject (RxJava 2) used by the code; hands on to a real BehaviorSubject.
package aa;

import H9.l_2;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public final class a_2<T> extends l_2<T> implements Observer<T> {
    private final BehaviorSubject<T> subject;

    private a_2(BehaviorSubject<T> subject) { this.subject = subject; }

    // createDefault
    public static <T> a_2<T> Q(T defaultValue) { return new a_2<>(BehaviorSubject.createDefault(defaultValue)); }

    // create
    public static <T> a_2<T> P() { return new a_2<>(BehaviorSubject.create()); }

    // getValue
    public T R() { return subject.getValue(); }

    // onNext
    public void c(T value) { subject.onNext(value); }

    @Override protected void subscribeActual(Observer<? super T> observer) { subject.subscribe(observer); }
    @Override public void onSubscribe(Disposable d) { subject.onSubscribe(d); }
    @Override public void onNext(T value) { subject.onNext(value); }
    @Override public void onError(Throwable e) { subject.onError(e); }
    @Override public void onComplete() { subject.onComplete(); }
}
