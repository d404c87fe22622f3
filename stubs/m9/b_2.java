// Stand-in: minified name of io.reactivex.Observable (RxJava 2) used by the code for its static wrap (a).
package m9;

import H9.l_2;
import io.reactivex.ObservableSource;

public abstract class b_2<T> extends l_2<T> {
    // wrap
    public static <T> l_2<T> a(ObservableSource<T> source) { return l_2.of(source); }
}
