/*
 * Wraps Observable.just, so every subscriber gets the same value followed by completion.
 */
package reactive;

import H9.l_2;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * An Observable that emits one ready value and completes.
 */
public abstract class SingleResult<T> extends l_2<T> {

    public static <T> SingleResult<T> of(T value) {
        // A null value throws NullPointerException here, when of() runs, not at subscription.
        Observable<T> source = Observable.just(value);
        return new SingleResult<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
