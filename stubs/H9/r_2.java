// Stand-in: minified name of io.reactivex.Scheduler (RxJava 2) used by the code; hands on to a real scheduler.
package H9;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;

public class r_2 extends Scheduler {
    private final Scheduler delegate;

    protected r_2(Scheduler delegate) { this.delegate = delegate; }

    public static r_2 of(Scheduler scheduler) {
        return scheduler instanceof r_2 ? (r_2) scheduler : new r_2(scheduler);
    }

    @Override public Worker createWorker() { return delegate.createWorker(); }
    @Override public long now(TimeUnit unit) { return delegate.now(unit); }
    @Override public void start() { delegate.start(); }
    @Override public void shutdown() { delegate.shutdown(); }
    @Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) { return delegate.scheduleDirect(run, delay, unit); }
    @Override public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) { return delegate.schedulePeriodicallyDirect(run, initialDelay, period, unit); }
}
