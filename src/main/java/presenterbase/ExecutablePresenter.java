/*
 * Extends attach with a second step. After the base step stores the model and sets the view
 * priority, it builds the binding through the subclass's createBinding. It passes that binding to
 * view.requestPermissionAndLocate and hands a new ErrorLoggingMaybeObserver to the result's a
 * method.
 */
package presenterbase;

import app.permission.PermissionHelper;
import rx.usecase.ErrorLoggingMaybeObserver;

public abstract class ExecutablePresenter<V extends PresenterModel> extends BasePresenter<V> {
    protected PermissionHelper binding;

    @Override
    public void attach(V model) {
        super.attach(model);
        binding = createBinding(model);
        view.requestPermissionAndLocate(binding).a(new ErrorLoggingMaybeObserver() {});
    }

    protected abstract PermissionHelper createBinding(PresenterModel model);
}
