/*
 * Concrete duration built by TimeDuration.of and the JSON reader.
 */
package app.duration;

final class SecondsDuration extends DurationValue {

    SecondsDuration(int seconds) {
        super(seconds);
    }

}
