/*
 * Holds a fixed number of seconds and bases equals, hashCode and toString on it; equals accepts
 * any TimeDuration with the same getSeconds, so durations of different subclasses compare equal.
 */
package app.duration;

abstract class BaseDuration extends TimeDuration {

    private final int seconds;

    BaseDuration(int seconds) {
        this.seconds = seconds;
    }

    @Override
    public int getSeconds() {
        return seconds;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        return (other instanceof TimeDuration) &&
                (seconds == ((TimeDuration) other).getSeconds());
    }

    @Override
    public int hashCode() {
        return 1_000_003 ^ seconds;
    }

    @Override
    public String toString() {
        return "TimeDuration{" +
                "seconds=" + seconds +
                '}';
    }

}
