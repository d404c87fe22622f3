// Stand-in: minified name of io.reactivex.ObservableTransformer (RxJava 2) used by the code; a(l_2) is its minified apply.
package H9;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public interface p_2<U, D> extends ObservableTransformer<U, D> {
    ObservableSource<D> a(l_2<U> upstream);

    @Override
    default ObservableSource<D> apply(Observable<U> upstream) { return a(l_2.of(upstream)); }
}
