package app.util.optional;

import java.util.Objects;

public class OptionalValue {
    private final Object value;

    private OptionalValue() {
        this.value = null;
    }

    private OptionalValue(Object value) {
        // Rejects null, so only empty() produces an instance whose get() returns null.
        this.value = Objects.requireNonNull(value);
    }

    public static OptionalValue empty() {
        return new OptionalValue();
    }

    public static OptionalValue of(Object value) {
        return new OptionalValue(value);
    }

    public Object get() {
        return this.value;
    }
}
