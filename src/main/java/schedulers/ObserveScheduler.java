/*
 * Hands out the Android main-thread scheduler. The methods main and get only delegate to
 * mainThread, so all three return the same scheduler.
 */
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The scheduler results are observed on: the main thread, so observers may touch views.
 */
public final class ObserveScheduler {
    private ObserveScheduler() {}

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler main() {
        return mainThread();
    }

    public static Scheduler get() {
        return mainThread();
    }
}
