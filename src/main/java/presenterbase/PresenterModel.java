// What a presenter is attached to: the screen or fragment it drives (see ScreenContext, DetailContext).
package presenterbase;

/**
 * Declares no methods; each screen contract here extends it.
 */
public interface PresenterModel {
}
