// A screen's component as the activity sees it: inject(activity) fills the activity's members.
package component;

import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;

public interface ActivityComponent extends ViewConsumer {

    /**
     * Hands the activity to accept from ViewConsumer. inject does no work of its own.
     */
    default void inject(BaseTransitionActivity activity) {
        accept(activity);
    }
}
