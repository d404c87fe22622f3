/*
 * Declares a concrete ModelBase subtype with no added state or behaviour.
 */
package app.model.wrapper;

public class SignalHolder extends ModelBase {
}
