/*
 * Empty view contract for DetailScreen; it adds nothing to ScreenContext.
 */
package app.detail;

import presenterbase.ScreenContext;

public interface DetailScreenView extends ScreenContext {
}
