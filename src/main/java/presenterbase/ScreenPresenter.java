package presenterbase;

import app.permission.PermissionHelper;
import handler.AlarmHandler;
import storage.HawkStore;

public abstract class ScreenPresenter extends ExecutablePresenter {
    protected HawkStore style;
    protected AlarmHandler router;

    @Override
    protected PermissionHelper createBinding(PresenterModel model) {
        // Throws ClassCastException unless the model implements ScreenContext.
        return createScreenBinding((ScreenContext) model);
    }

    protected PermissionHelper createScreenBinding(ScreenContext model) {
        // router, view and style are passed as null if they were not injected before attach.
        return new PermissionHelper(model.getScreenData(), router, view, style);
    }
}
