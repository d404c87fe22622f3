/*
 * Presenter base whose binding comes from a detail model. createBinding casts the model to
 * DetailContext, so any other model type throws ClassCastException. It then builds a
 * PermissionHelper from the model's fragment plus the router, view and style.
 */
package presenterbase;

import app.permission.PermissionHelper;
import alarm.AlarmHandler;
import storage.HawkStore;

public abstract class DetailPresenter<V extends PresenterModel> extends ExecutablePresenter<V> {
    protected HawkStore style;
    protected AlarmHandler router;

    @Override
    protected PermissionHelper createBinding(PresenterModel model) {
        return createDetailBinding((DetailContext) model);
    }

    protected PermissionHelper createDetailBinding(DetailContext model) {
        return new PermissionHelper(model.getDetailData(), router, view, style);
    }
}
