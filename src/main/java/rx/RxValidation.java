/*
 * Hands a validity ObservableSource straight to l_2.of, with no scheduler or operator applied
 * here.
 */
package rx;

import H9.l_2;

import io.reactivex.ObservableSource;

/**
 * Turns a combined validity stream into an Observable the screens can chain on.
 */
public final class RxValidation {
    private RxValidation() {}

    public static <T> l_2<T> create(ObservableSource<T> validity) {
        return l_2.of(validity);
    }
}
