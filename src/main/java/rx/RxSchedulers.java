/*
 * Switches a stream to deliver on the Android main-thread scheduler with observeOn, passing the
 * source through l_2.of before and after the switch.
 */
package rx;

import H9.l_2;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Delivers a stream on the main thread, so observers may touch views.
 */
public final class RxSchedulers {
    private RxSchedulers() {}

    public static <T> l_2<T> apply(ObservableSource<T> source) {
        return l_2.of(l_2.of(source).observeOn(AndroidSchedulers.mainThread()));
    }
}
