// Stand-in: minified name of io.reactivex.Completable (RxJava 2) used by the code; each member hands on to the real Completable.
package H9;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public abstract class b_2 extends Completable {

    public static b_2 of(CompletableSource source) {
        if (source instanceof b_2) return (b_2) source;
        return new b_2() {
            @Override protected void subscribeActual(CompletableObserver observer) { source.subscribe(observer); }
        };
    }

    // complete
    public static b_2 g() { return of(Completable.complete()); }

    // error
    public static b_2 p(Throwable error) { return of(Completable.error(error)); }

    // defer
    public static b_2 j(Callable<? extends CompletableSource> supplier) { return of(Completable.defer(supplier)); }

    // create, handing the stand-in emitter to the source
    public static b_2 i(Consumer<c_2> source) { return of(Completable.create(e -> source.accept(c_2.of(e)))); }

    // subscribeOn
    public final b_2 y(Scheduler scheduler) { return of(subscribeOn(scheduler)); }

    // observeOn
    public final b_2 q(Scheduler scheduler) { return of(observeOn(scheduler)); }

    // timeout
    public final b_2 A(long timeout, TimeUnit unit) { return of(timeout(timeout, unit)); }

    // doFinally
    public final b_2 k(Action onFinally) { return of(doFinally(onFinally)); }

    // doOnComplete
    public final b_2 l(Action onComplete) { return of(doOnComplete(onComplete)); }

    // onErrorComplete
    public final b_2 r() { return of(onErrorComplete()); }

    // andThen
    public final <T> s_2<T> d(SingleSource<T> next) { return s_2.of(andThen(next)); }

    // compose
    public final b_2 h(g_2 transformer) { return of(transformer.a(this)); }

    // subscribe
    public final void b(CompletableObserver observer) { subscribe(observer); }

    // subscribe()
    public final I9.c_2 u() { return I9.c_2.of(subscribe()); }

    // subscribeWith
    public final <E extends CompletableObserver> E z(E observer) { return subscribeWith(observer); }
}
