/*
 * Gives RxJava 2's shared io scheduler under the name background, as SubscribeScheduler.get also
 * does.
 */
package scheduling;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Background work runs on the io pool.
 */
public final class ThreadSchedulers {
    private ThreadSchedulers() {}

    public static Scheduler background() {
        return Schedulers.io();
    }
}
