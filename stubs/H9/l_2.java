// Stand-in: minified name of io.reactivex.Observable (RxJava 2) used by the code; each member hands on to the real Observable.
package H9;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;

public abstract class l_2<T> extends Observable<T> {

    public static <T> l_2<T> of(ObservableSource<T> source) {
        if (source instanceof l_2) return (l_2<T>) source;
        return new l_2<T>() {
            @Override protected void subscribeActual(Observer<? super T> observer) { source.subscribe(observer); }
        };
    }

    // just
    public static <T> l_2<T> w(T item) { return of(Observable.just(item)); }

    // error
    public static <T> l_2<T> o(Throwable error) { return of(Observable.<T>error(error)); }

    // flatMap
    public final <R> l_2<R> q(Function<? super T, ? extends ObservableSource<? extends R>> mapper) { return of(flatMap(mapper)); }

    // timeout
    public final l_2<T> K(long timeout, TimeUnit unit) { return of(timeout(timeout, unit)); }

    // debounce
    public final l_2<T> h(long timeout, TimeUnit unit) { return of(debounce(timeout, unit)); }

    // skip
    public final l_2<T> D(long count) { return of(skip(count)); }

    // distinctUntilChanged
    public final l_2<T> j() { return of(distinctUntilChanged()); }

    // hide
    public final l_2<T> u() { return of(hide()); }

    // subscribeOn
    public final l_2<T> H(Scheduler scheduler) { return of(subscribeOn(scheduler)); }

    // observeOn
    public final l_2<T> x(Scheduler scheduler) { return of(observeOn(scheduler)); }

    // firstOrError
    public final s_2<T> p() { return s_2.of(firstOrError()); }

    // firstOrError (the first fix or the single geocoder result)
    public final s_2<T> C() { return s_2.of(firstOrError()); }

    // onErrorReturnItem; with no item (RxJava takes no null) the error passes on
    public final l_2<T> A(T item) { return item == null ? this : of(onErrorReturnItem(item)); }

    // compose
    @SuppressWarnings("unchecked")
    public final <R> l_2<R> f(p_2<? super T, ? extends R> transformer) { return of((ObservableSource<R>) ((p_2) transformer).a(this)); }

    // subscribe(onNext)
    public final I9.c_2 E(Consumer<? super T> onNext) { return I9.c_2.of(subscribe(onNext)); }

    // subscribeWith
    public final <E extends Observer<? super T>> E I(E observer) { return subscribeWith(observer); }
}
