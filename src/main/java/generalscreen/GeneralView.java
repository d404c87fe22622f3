/*
 * Exposes the screen's BaseTransitionActivity; no method passes content to the page.
 */
package generalscreen;

import app.base2.BaseTransitionActivity;

import presenterbase.PresenterModel;

/**
 * The general partner page; its content is fixed in the layout.
 */
public interface GeneralView extends PresenterModel {
    BaseTransitionActivity getBaseActivity();
}
