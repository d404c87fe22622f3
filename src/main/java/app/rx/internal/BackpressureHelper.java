package app.rx.internal;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicLong;

public abstract class BackpressureHelper {
    /**
     * Adds two long values and caps the result at Long.MAX_VALUE.
     * @param a the first value
     * @param b the second value
     * @return the result or Long.MAX_VALUE if overflow happened
     */
    public static long addCap(long a, long b) {
        long u = a + b;
        // With non-negative inputs an overflow wraps to a negative sum. Example: Long.MAX_VALUE +
        // 1 is negative, so Long.MAX_VALUE is returned.
        return u < 0L ? Long.MAX_VALUE : u;
    }

    /**
     * Atomically adds the positive value n to the requested value in the AtomicLong and
     * caps the result at Long.MAX_VALUE and returns the previous value.
     * @param requested the AtomicLong holding the current requested value
     * @param n the value to add, must be positive (not verified)
     * @return the original value before the add
     */
    public static long addRequested(AtomicLong requested, long n) {
        long r;
        long u;
        // Retries when another thread changed the value between get and compareAndSet.
        do {
            r = requested.get();
            // Long.MAX_VALUE means unbounded and is never changed.
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }

            u = addCap(r, n);
        } while(!requested.compareAndSet(r, u));

        return r;
    }

    /**
     * Concurrent subtraction bound to 0, mostly used to decrement a request tracker by
     * the amount produced by the operator.
     * @param requested atomic long that holds the request value
     * @param n delta to subtract
     * @return value after subtraction or zero
     */
    public static long producedRequested(AtomicLong requested, long n) {
        long r;
        long u;
        do {
            r = requested.get();
            // An unbounded request is never decremented.
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }

            u = r - n;
            // Producing more than was requested is reported and clamped. Example: r = 3, n = 5
            // gives -2, which is reported, and 0 is stored.
            if (u < 0L) {
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + u));
                u = 0L;
            }
        } while(!requested.compareAndSet(r, u));

        return u;
    }
}
