/*
 * Base for use cases that wrap the source from createSource, route it through a transformer built
 * from the two overridable scheduler getters, and subscribe an observer that records errors. A
 * single subscription field links execute and dispose.
 */
package rx.usecase;

import H9.b_2;
import H9.g_2;
import H9.r_2;

import I9.c_2;

import Z9.a_2;

public abstract class RxObservableUseCase {
    private c_2 subscription;

    protected RxObservableUseCase() {}

    protected abstract io.reactivex.Completable createSource();

    private g_2 createTransformer() {
        return completableObservable -> completableObservable
                .y(getObserveScheduler())
                .q(getSubscribeScheduler());
    }

    public void execute(ErrorLoggingCompletableObserver observer) {
        // Called first, so at most one subscription is tracked per instance; a second execute acts
        // on the first before replacing it.
        dispose();
        subscription = b_2.of(createSource())
                .h(createTransformer())
                .z(observer);
    }

    // Minified name of execute, kept by some callers.
    public void d(ErrorLoggingCompletableObserver observer) {
        execute(observer);
    }

    protected r_2 getSubscribeScheduler() {
        return G9.b_2.d();
    }

    protected r_2 getObserveScheduler() {
        return a_2.d();
    }

    /**
     * Safe to call repeatedly or before execute, because a null field or a true b() skips the call
     * to d().
     */
    public void dispose() {
        if (subscription != null && !subscription.b()) {
            subscription.d();
        }
    }
}
