/*
 * Returns RxJava 2's shared io scheduler, whose thread pool grows on demand for blocking work.
 */
package scheduling;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The scheduler work is subscribed on: the io pool, off the main thread.
 */
public final class SubscribeScheduler {
    private SubscribeScheduler() {}

    public static Scheduler get() {
        return Schedulers.io();
    }
}
