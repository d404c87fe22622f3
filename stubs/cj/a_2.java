// Stand-in: minified name of io.reactivex.rxjava3.schedulers.Schedulers (RxJava 3) used by the first commit; d = io.
package cj;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class a_2 {
    private a_2() {}

    public static Scheduler d() { return Schedulers.io(); }
}
