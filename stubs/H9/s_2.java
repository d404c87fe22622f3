// Stand-in: minified name of io.reactivex.Single (RxJava 2) used by the code; each member hands on to the real Single.
package H9;

import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public abstract class s_2<T> extends Single<T> {

    public static <T> s_2<T> of(SingleSource<T> source) {
        if (source instanceof s_2) return (s_2<T>) source;
        return new s_2<T>() {
            @Override protected void subscribeActual(SingleObserver<? super T> observer) { source.subscribe(observer); }
        };
    }

    // just
    public static <T> s_2<T> q(T item) { return of(Single.just(item)); }

    // error
    public static <T> s_2<T> m(Throwable error) { return of(Single.<T>error(error)); }

    // create
    public static <T> s_2<T> f(n_2<T> source) { return of(Single.create(source)); }

    // defer
    public static <T> s_2<T> g(Callable<? extends SingleSource<? extends T>> supplier) { return of(Single.defer(supplier)); }

    // merge
    public static <T> h_2<T> s(Iterable<? extends SingleSource<? extends T>> sources) { return h_2.of(Single.merge(sources)); }

    // zip
    public static <T1, T2, R> s_2<R> G(SingleSource<? extends T1> source1, SingleSource<? extends T2> source2, BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return of(Single.zip(source1, source2, zipper));
    }

    // timer
    public static s_2<Long> D(long delay, TimeUnit unit) { return of(Single.timer(delay, unit)); }

    // flatMap
    public final <R> s_2<R> n(Function<? super T, ? extends SingleSource<? extends R>> mapper) { return of(flatMap(mapper)); }

    // flatMapCompletable
    public final b_2 o(Function<? super T, ? extends CompletableSource> mapper) { return b_2.of(flatMapCompletable(mapper)); }

    // ignoreElement
    public final b_2 p() { return b_2.of(ignoreElement()); }

    // onErrorReturnItem
    public final s_2<T> w(T value) { return of(onErrorReturnItem(value)); }

    // subscribeOn
    public final s_2<T> z(Scheduler scheduler) { return of(subscribeOn(scheduler)); }

    // observeOn
    public final s_2<T> t(Scheduler scheduler) { return of(observeOn(scheduler)); }

    // doOnSuccess
    public final s_2<T> k(Consumer<? super T> onSuccess) { return of(doOnSuccess(onSuccess)); }

    // doOnSubscribe, handing the stand-in Disposable to the consumer
    public final s_2<T> j(Consumer<? super I9.c_2> onSubscribe) { return of(doOnSubscribe(d -> onSubscribe.accept(I9.c_2.of(d)))); }

    // doFinally
    public final s_2<T> h(Action onFinally) { return of(doFinally(onFinally)); }

    // timeout
    public final s_2<T> B(long timeout, TimeUnit unit) { return of(timeout(timeout, unit)); }

    // compose
    @SuppressWarnings("unchecked")
    public final <R> s_2<R> d(x_2<? super T, ? extends R> transformer) { return of((SingleSource<R>) ((x_2) transformer).a(this)); }

    // subscribe
    public final void a(SingleObserver<? super T> observer) { subscribe(observer); }

    // subscribe, in the form the project's use-case callers write it: d(observer)
    public final void d(SingleObserver<? super T> observer) { subscribe(observer); }

    // subscribeWith
    public final <E extends SingleObserver<? super T>> E A(E observer) { return subscribeWith(observer); }
}
