/*
 * The presenter needs nothing from this page but the hosting activity from getActivity.
 */
package partnersproject;

import app.base2.BaseTransitionActivity;

import presenterbase.PresenterModel;

/**
 * The project partners page; its content is fixed in the layout.
 */
public interface PartnersProjectView extends PresenterModel {
    BaseTransitionActivity getActivity();
}
