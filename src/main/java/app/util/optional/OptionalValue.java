/*
 * Wraps a value that may be absent: empty stores null, of rejects null through
 * Objects.requireNonNull, and get returns whatever is stored, which is null when empty.
 */
package app.util.optional;

import java.util.Objects;

public class OptionalValue<T> {
    private final T value;

    private OptionalValue() {
        this.value = null;
    }

    private OptionalValue(T value) {
        this.value = Objects.requireNonNull(value);
    }

    public static <T> OptionalValue<T> empty() {
        return new OptionalValue<>();
    }

    public static <T> OptionalValue<T> of(T value) {
        return new OptionalValue<>(value);
    }

    public T get() {
        return this.value;
    }
}
