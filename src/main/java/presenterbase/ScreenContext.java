/*
 * Model contract for activity-backed screens; ScreenPresenter uses its activity to build its
 * binding.
 */
package presenterbase;

import app.base2.BaseTransitionActivity;

public interface ScreenContext extends PresenterModel {
    BaseTransitionActivity getScreenData();
}
