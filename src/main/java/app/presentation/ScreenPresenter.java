// Presenter base of a page shown inside a host screen: attach/detach with view-style accessors.
package app.presentation;

import presenterbase.PresenterModel;

/**
 * Adds nothing to mvp.BasePresenter and only limits the view type to PresenterModel subtypes.
 */
public abstract class ScreenPresenter<V extends PresenterModel> extends mvp.BasePresenter<V> {
}
