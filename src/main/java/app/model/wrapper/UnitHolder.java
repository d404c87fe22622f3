/*
 * Declares a memberless, concrete ModelBase subtype that carries no data.
 */
package app.model.wrapper;

public class UnitHolder extends ModelBase {
}
