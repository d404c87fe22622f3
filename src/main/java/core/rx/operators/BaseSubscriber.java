/*
 * Base for operators placed between an upstream and a downstream, holding the upstream
 * subscription, an optional fused queue, a done flag and a fusion mode. e accepts the subscription
 * once, passes itself downstream, then calls onStart. The done flag lets at most one terminal
 * signal reach downstream.
 */
package core.rx.operators;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import q9.h_2;

public abstract class BaseSubscriber<T, R> implements h_2<T>, z9.a_2<R> {

    protected final h_2<? super R> downstream;

    protected u9.a_2 subscription;

    protected z9.a_2<T> queue;

    protected boolean done;

    protected int fusionMode;

    public BaseSubscriber(h_2<? super R> downstream) {
        this.downstream = downstream;
    }

    /**
     * Fatal errors are rethrown at once; otherwise the upstream subscription gets d before the
     * error is routed through onError.
     */
    protected final void fail(Throwable e) {
        Exceptions.throwIfFatal(e);
        subscription.d();

        onError(e);
    }

    @Override
    public void onError(Throwable e) {
        // An error arriving after termination goes to RxJavaPlugins.onError instead of downstream.
        if (done) {
            RxJavaPlugins.onError(e);
        } else {
            // done is set before the downstream call, so any later error or completion is dropped.
            done = true;
            downstream.onError(e);
        }
    }

    @Override
    public void a() {
        if (done) {
            return;
        }
        done = true;
        downstream.a();
    }

    @Override
    public final void e(u9.a_2 d) {
        // DisposableHelper.validate rejects a null argument and a second subscription, disposing
        // the new one in that case.
        if (DisposableHelper.validate(subscription, d)) {
            subscription = d;
            // queue is set only when the incoming object also implements the queue type; otherwise
            // it stays null.
            if (d instanceof z9.a_2) {
                queue = (z9.a_2) d;
            }
            if (shouldSubscribe()) {
                downstream.e(this);

                // onStart runs after downstream receives this, and is skipped entirely when
                // shouldSubscribe returns false.
                onStart();
            }
        }
    }

    protected void onStart() {
    }

    protected boolean shouldSubscribe() {
        return true;
    }

    @Override
    public void d() {
        subscription.d();
    }

    @Override
    public boolean b() {
        return subscription.b();
    }
}
