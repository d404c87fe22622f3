/*
 * Has a private constructor and no members, so only the type itself is ever used.
 */
package app.util;

/**
 * Marks the synthetic constructors that take default arguments; never instantiated.
 */
public final class ConstructorMarker {

    private ConstructorMarker() {
    }
}
