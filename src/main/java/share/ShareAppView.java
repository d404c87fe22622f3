/*
 * Gives the share-app presenter one handle beyond PresenterModel: the hosting
 * BaseTransitionActivity.
 */
package share;

import app.base2.BaseTransitionActivity;

import presenterbase.PresenterModel;

/**
 * The share-app screen as its presenter sees it.
 */
public interface ShareAppView extends PresenterModel {
    BaseTransitionActivity getBaseActivity();
}
