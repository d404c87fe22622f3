// Threads a presenter's background work runs on and reports back on.
package presenters;

import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class SchedulerProvider {
    /**
     * Each task is posted to a new Handler on the main looper, so ui work runs on the main thread.
     */
    private final Scheduler main = Schedulers.from(command -> new android.os.Handler(Looper.getMainLooper()).post(command));

    public Scheduler io() {
        // The shared RxJava IO pool.
        return Schedulers.io();
    }

    public Scheduler ui() {
        return main;
    }
}
