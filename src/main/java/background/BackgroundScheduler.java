/*
 * Schedulers.io returns RxJava's shared io scheduler, so every caller of get lands on the same
 * pool.
 */
package background;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Background work runs on the io pool.
 */
public final class BackgroundScheduler {
    private BackgroundScheduler() {}

    public static Scheduler get() {
        return Schedulers.io();
    }
}
