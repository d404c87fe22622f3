/*
 * Base for use cases that wrap the source from createSource and apply both scheduler getters
 * through a transformer. It then subscribes a crash-reporting observer and keeps the returned
 * subscription, so that the next execute or dispose can act on it.
 */
package rx.usecase;

import H9.r_2;
import H9.s_2;
import H9.x_2;

import I9.c_2;

import Z9.a_2;

public abstract class RxFlowableUseCase<T> {
    private c_2 subscription;

    protected RxFlowableUseCase() {}

    protected abstract io.reactivex.Single<T> createSource();

    private x_2<T, T> createTransformer() {
        return observable -> observable
                .z(getObserveScheduler())
                .t(getSubscribeScheduler());
    }

    public void execute(ErrorLoggingMaybeObserver<? super T> observer) {
        // Runs before the field is overwritten, so the previous subscription is acted on rather
        // than left untracked.
        dispose();
        subscription = s_2.of(createSource())
                .d(createTransformer())
                .A(observer);
    }

    // Minified name of execute, kept by some callers.
    public void d(ErrorLoggingMaybeObserver<? super T> observer) {
        execute(observer);
    }

    protected r_2 getSubscribeScheduler() {
        return G9.b_2.d();
    }

    protected r_2 getObserveScheduler() {
        return a_2.d();
    }

    /**
     * Does nothing if execute never ran or if b() on the subscription returns true; the field
     * keeps its reference afterwards.
     */
    public void dispose() {
        if (subscription != null && !subscription.b()) {
            subscription.d();
        }
    }
}
