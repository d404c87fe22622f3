/*
 * Relays one terminal event from upstream to many CompletableObservers. Subscribers are held in a
 * copy-on-write array inside an AtomicReference, and addObserver and removeObserver retry
 * compare-and-set loops so concurrent subscribe and dispose calls do not lose updates. The first
 * onError or onComplete swaps the array for a terminated sentinel and delivers the event to each
 * observer that was registered at that moment. A subscriber that arrives after termination finds
 * the sentinel and gets the stored error or a completion at once. Each subscriber's handle is a
 * PublishObserver, which points back to the subject until it is disposed.
 */
package publish;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Completable that relays its terminal event to all current observers and to observers that subscribe later.
 */
public final class PublishSubject extends Completable implements CompletableObserver {
    /**
     * Both arrays are empty but are told apart by identity, so "no observers yet" and "terminated"
     * must stay two separate instances.
     */
    static final PublishObserver[] EMPTY_OBSERVERS = new PublishObserver[0];
    static final PublishObserver[] TERMINATED_OBSERVERS = new PublishObserver[0];
    final AtomicReference<PublishObserver[]> observers;
    /**
     * Lets only the first terminal event through. A later onError goes to RxJavaPlugins
     * instead.
     */
    final AtomicBoolean once;
    /**
     * Set only by the first onError, before the array is swapped to the terminated sentinel; a
     * null value after termination means completion.
     */
    Throwable error;

    /**
     * The AtomicReference holds the parent subject and null means disposed; getAndSet in dispose
     * makes removal run at most once, even when dispose is called concurrently.
     */
    static final class PublishObserver extends AtomicReference<PublishSubject> implements Disposable {
        final CompletableObserver downstream;

        PublishObserver(CompletableObserver downstream, PublishSubject parent) {
            this.downstream = downstream;
            lazySet(parent);
        }

        @Override
        public void dispose() {
            PublishSubject parent = getAndSet(null);
            if (parent != null) {
                parent.removeObserver(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == null;
        }
    }

    PublishSubject() {
        this.once = new AtomicBoolean();
        this.observers = new AtomicReference<>(EMPTY_OBSERVERS);
    }

    public static PublishSubject newInstance() {
        return new PublishSubject();
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        PublishObserver p = new PublishObserver(observer, this);
        // onSubscribe runs before registration, so the observer may dispose during it; that
        // dispose finds nothing to remove, which is why the check below removes it again after
        // addObserver has added it.
        observer.onSubscribe(p);
        if (addObserver(p)) {
            if (p.isDisposed()) {
                removeObserver(p);
                return;
            }
            return;
        }
        // addObserver fails only when the array is the terminated sentinel, so the stored outcome
        // is replayed to this late subscriber.
        Throwable ex = this.error;
        if (ex != null) {
            observer.onError(ex);
        } else {
            observer.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        ObjectHelper.requireNonNull(e, "onError called with a null Throwable.");
        if (!this.once.compareAndSet(false, true)) {
            RxJavaPlugins.onError(e);
        } else {
            this.error = e;
            // getAndSet takes the current observers and blocks further adds in one atomic step, so
            // every observer is notified exactly once or replayed in subscribeActual.
            for (PublishObserver inner : this.observers.getAndSet(TERMINATED_OBSERVERS)) {
                inner.downstream.onError(e);
            }
        }
    }

    @Override
    public void onComplete() {
        if (this.once.compareAndSet(false, true)) {
            for (PublishObserver inner : this.observers.getAndSet(TERMINATED_OBSERVERS)) {
                inner.downstream.onComplete();
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The upstream Disposable is not kept; it is disposed only if this subject has already
        // terminated.
        if (this.observers.get() == TERMINATED_OBSERVERS) {
            d.dispose();
        }
    }

    /**
     * Both this and hasComplete return false before termination.
     */
    public boolean hasThrowable() {
        return this.observers.get() == TERMINATED_OBSERVERS && this.error != null;
    }

    public boolean hasComplete() {
        return this.observers.get() == TERMINATED_OBSERVERS && this.error == null;
    }

    /**
     * Appends by copying, for example a 2-element array becomes a new 3-element array with the
     * observer at index 2; the loop retries if another thread swapped the array meanwhile.
     */
    boolean addObserver(PublishObserver observer) {
        PublishObserver[] c;
        PublishObserver[] newArray;
        do {
            c = this.observers.get();
            if (c == TERMINATED_OBSERVERS) {
                return false;
            }
            int len = c.length;
            newArray = new PublishObserver[(len + 1)];
            System.arraycopy(c, 0, newArray, 0, len);
            newArray[len] = observer;
        } while (!this.observers.compareAndSet(c, newArray));
        return true;
    }

    /**
     * Finds the observer by identity and builds the array without it. It returns when the array is
     * empty, which includes the terminated sentinel, or when the observer is absent.
     */
    void removeObserver(PublishObserver observer) {
        PublishObserver[] p;
        PublishObserver[] a;
        do {
            p = this.observers.get();
            int n = p.length;
            if (n != 0) {
                int j = -1;
                int i = 0;
                while (true) {
                    if (i >= n) {
                        break;
                    } else if (p[i] == observer) {
                        j = i;
                        break;
                    } else {
                        i++;
                    }
                }
                if (j < 0) {
                    return;
                }
                if (n == 1) {
                    a = EMPTY_OBSERVERS;
                } else {
                    PublishObserver[] b = new PublishObserver[(n - 1)];
                    System.arraycopy(p, 0, b, 0, j);
                    // With n=4 and j=1, element 0 is copied first, then indices 2..3 move to 1..2,
                    // which is (4-1)-1=2 elements.
                    System.arraycopy(p, j + 1, b, j, (n - j) - 1);
                    a = b;
                }
            } else {
                return;
            }
        } while (!this.observers.compareAndSet(p, a));
    }
}
