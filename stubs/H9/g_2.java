// Stand-in: minified name of io.reactivex.CompletableTransformer (RxJava 2) used by the code; a(b_2) is its minified apply.
package H9;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;

public interface g_2 extends CompletableTransformer {
    CompletableSource a(b_2 upstream);

    @Override
    default CompletableSource apply(Completable upstream) { return a(b_2.of(upstream)); }
}
