/*
 * View contract driven by OutingFragmentPresenter: show the tracking state and trigger a reload.
 */
package app.outing.ui;

import presenterbase.DetailContext;

public interface OutingFragmentView extends DetailContext {

    void setTracking(boolean b);

    void onDataChanged();

}
