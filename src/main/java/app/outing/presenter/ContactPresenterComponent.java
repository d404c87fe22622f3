/*
 * View contract for ContactPresenterBase that adds nothing beyond ScreenContext.
 */
package app.outing.presenter;

import presenterbase.ScreenContext;

public interface ContactPresenterComponent
        extends ScreenContext {

}
