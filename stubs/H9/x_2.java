// Stand-in: minified name of io.reactivex.SingleTransformer (RxJava 2) used by the code; a(s_2) is its minified apply.
package H9;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

public interface x_2<U, D> extends SingleTransformer<U, D> {
    SingleSource<D> a(s_2<U> upstream);

    @Override
    default SingleSource<D> apply(Single<U> upstream) { return a(s_2.of(upstream)); }
}
