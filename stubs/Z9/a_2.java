// Stand-in: minified name of io.reactivex.schedulers.Schedulers (RxJava 2) used by the code.
package Z9;

import H9.r_2;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.Executor;

public final class a_2 {
    private a_2() {}

    public static r_2 d() { return r_2.of(Schedulers.io()); }

    public static r_2 a() { return r_2.of(Schedulers.computation()); }

    public static r_2 b(Executor executor) { return r_2.of(Schedulers.from(executor)); }
}
