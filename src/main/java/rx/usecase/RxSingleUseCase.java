/*
 * Base for use cases that wrap the source from createSource, apply the observe and subscribe
 * schedulers from the overridable getters through a transformer, and subscribe a crash-reporting
 * observer. The returned subscription is stored so that execute and dispose share it.
 */
package rx.usecase;

import H9.l_2;
import H9.p_2;
import H9.r_2;

import I9.c_2;

import Z9.a_2;

public abstract class RxSingleUseCase<T> {
    private c_2 subscription;

    protected RxSingleUseCase() {}

    protected abstract io.reactivex.Observable<T> createSource();

    private p_2<T, T> createTransformer() {
        return completableObservable -> completableObservable
                .H(getObserveScheduler())
                .x(getSubscribeScheduler());
    }

    public void execute(ErrorLoggingSingleObserver<? super T> observer) {
        // Must precede the new subscription, because the assignment below replaces the only
        // reference to the previous one.
        dispose();
        subscription = l_2.of(createSource())
                .f(createTransformer())
                .I(observer);
    }

    // Minified name of execute, kept by some callers.
    public void d(ErrorLoggingSingleObserver<? super T> observer) {
        execute(observer);
    }

    /**
     * Subclasses override this and getObserveScheduler to change the schedulers that the
     * transformer passes on.
     */
    protected r_2 getSubscribeScheduler() {
        return G9.b_2.d();
    }

    protected r_2 getObserveScheduler() {
        return a_2.d();
    }

    public void dispose() {
        if (subscription != null && !subscription.b()) {
            subscription.d();
        }
    }
}
