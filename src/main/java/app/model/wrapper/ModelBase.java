/*
 * Holds no state or behaviour; its subclasses here are told apart only by their type.
 */
package app.model.wrapper;

// Common base of the small holder and event models passed between screens and over the event bus.
public abstract class ModelBase {

    protected ModelBase() {
    }
}
