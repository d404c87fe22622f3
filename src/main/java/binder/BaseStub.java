/*
 * Gives subclasses a no-argument constructor that always passes 0 to the superclass constructor.
 */
package binder;

public abstract class BaseStub extends p.h_2 {
    protected BaseStub() {
        super(0);
    }
}
