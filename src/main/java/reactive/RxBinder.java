/*
 * Static helper that hands a source to l_2.of; the private constructor prevents instances.
 */
package reactive;

import H9.l_2;

import io.reactivex.ObservableSource;

/**
 * Binds a validator's stream so a screen can subscribe its observer to it.
 */
public final class RxBinder {
    private RxBinder() {}

    public static <T> l_2<T> bind(ObservableSource<T> source) {
        return l_2.of(source);
    }
}
