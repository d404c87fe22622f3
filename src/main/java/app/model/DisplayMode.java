/*
 * Five accuracy levels, each holding three times in milliseconds. isAtLeast compares declaration
 * order, so the constants must stay ordered from the cheapest to the most precise.
 */
package app.model;

/**
 * Location accuracy a screen asks for, from the cheapest to the most precise. A mode carries the
 * update interval, the wait for a fix and the period of background tracking.
 */
public enum DisplayMode {
    SIGNIFICANT_CHANGES(300_000L, 60_000L, 600_000L),
    LOW(60_000L, 30_000L, 300_000L),
    STANDARD(30_000L, 20_000L, 120_000L),
    HIGH(10_000L, 15_000L, 60_000L),
    BEST(5_000L, 10_000L, 30_000L);

    private final long intervalMillis;
    private final long timeoutMillis;
    private final long updatePeriodMillis;

    DisplayMode(long intervalMillis, long timeoutMillis, long updatePeriodMillis) {
        this.intervalMillis = intervalMillis;
        this.timeoutMillis = timeoutMillis;
        this.updatePeriodMillis = updatePeriodMillis;
    }

    /**
     * True when this mode is as precise as the other one or more; a null other counts as met.
     */
    public boolean isAtLeast(DisplayMode other) {
        // Compares ordinals: HIGH.isAtLeast(STANDARD) is 3 >= 2, which is true, and
        // LOW.isAtLeast(HIGH) is 1 >= 3, which is false.
        return other == null || ordinal() >= other.ordinal();
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public long getUpdatePeriodMillis() {
        return updatePeriodMillis;
    }
}
