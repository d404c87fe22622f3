/*
 * Adapts an RxJava 2 ObservableSource into an RxJava 3 Observable. Each RxJava 3 subscriber causes
 * a fresh subscription to the source, and an inner RxJava 2 Observer relays every signal to it
 * unchanged and in arrival order.
 */
package rx;

import io.reactivex.ObservableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Bridges the RxJava 2 validity streams to the RxJava 3 screens. Disposing the RxJava 3 side
 * disposes the RxJava 2 subscription.
 */
public final class RxUtils {
    private RxUtils() {}

    public static <T> Observable<T> toObservable(ObservableSource<T> source) {
        return new Observable<T>() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super T> observer) {
                source.subscribe(new io.reactivex.Observer<T>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Wrapping d in an action lets the RxJava 3 observer cancel upstream. It
                        // is passed on before any onNext, because both RxJava protocols require
                        // onSubscribe to arrive first.
                        observer.onSubscribe(Disposable.fromAction(d::dispose));
                    }

                    @Override
                    public void onNext(T value) {
                        observer.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }
                });
            }
        };
    }
}
