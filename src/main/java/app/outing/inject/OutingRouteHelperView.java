/*
 * View contract for `OutingRouteHelperPresenter`, adding nothing to `ScreenContext`.
 */
package app.outing.inject;

import presenterbase.ScreenContext;

public interface OutingRouteHelperView extends ScreenContext {

}
