/*
 * Holds the supplier behind Address2.getCurrent; it is volatile so that a supplier set on one
 * thread is seen on the others.
 */
package app.location;

import java.util.function.Supplier;

/**
 * Where Address2.getCurrent reads the area of the device position; the location tracker
 * registers itself here when it is created.
 */
final class CurrentArea {
    static volatile Supplier<Address2> source;

    private CurrentArea() {
    }
}
