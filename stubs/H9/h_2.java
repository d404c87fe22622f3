// Stand-in for io.reactivex.Flowable (RxJava 2): the type s_2.s (Single.merge) hands back; its minified name does not occur in the code.
package H9;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class h_2<T> extends Flowable<T> {

    public static <T> h_2<T> of(Publisher<T> source) {
        if (source instanceof h_2) return (h_2<T>) source;
        return new h_2<T>() {
            @Override protected void subscribeActual(Subscriber<? super T> s) { source.subscribe(s); }
        };
    }

    // ignoreElements
    public final b_2 e() { return b_2.of(ignoreElements()); }
}
