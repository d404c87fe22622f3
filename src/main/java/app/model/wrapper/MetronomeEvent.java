/*
 * Declares a memberless, concrete ModelBase subtype that adds no state.
 */
package app.model.wrapper;

public class MetronomeEvent extends ModelBase {
}
