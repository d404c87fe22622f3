package app.rx.internal;

public abstract class PowerOfTwoUtil {
    /**
     * Rounds the capacity up to the next power of two.
     */
    public static int ceilPowerOfTwo(int size) {
        // Example: 10 gives 9, which has 28 leading zeros, so 1 << 4 = 16. Exact powers stay the
        // same: 16 gives 16, and 1 gives 1.
        return 1 << 32 - Integer.numberOfLeadingZeros(size - 1);
    }
}
