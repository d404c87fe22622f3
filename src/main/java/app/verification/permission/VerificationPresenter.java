/*
 * Decides what the permission screen shows and does for each location permission. attachView binds
 * the view, builds a PermissionHelper from the view's fragment plus the injected store,
 * dependencies and analytics, then loads statuses into showItems. Because of this, attachView must
 * run before any other method. Clicks pass through a fixed order of checks to a retry, settings or
 * rationale dialog, or to a direct request, and direct requests are posted to the UI thread first.
 */
package app.verification.permission;

import android.app.Activity;
import alarm.AlarmHandler;
import app.model.LocationPermission;
import app.permission.PermissionHelper;
import permission.PermissionStatusTask;
import com.jalmetix.zachranka.core.data.model.ui.permissions.PermissionStatus;
import mvp.BasePresenter;
import rx.usecase.ErrorLoggingSingleObserver;
import storage.HawkStore;

import java.util.ArrayList;
import java.util.List;

public class VerificationPresenter extends BasePresenter<VerificationView> {

    PermissionStatusTask useCase;
    AlarmHandler store;
    HawkStore analytics;

    /**
     * Created in attachView; every method that uses it needs attachView to have run first.
     */
    private PermissionHelper permissionManager;

    public void attachView(final VerificationView view) {
        super.bindView(view);
        permissionManager = new PermissionHelper(view.getDetailData(), store, dependencies, analytics);
        loadPermissions();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Filters the listed permissions down to allowed ones, keeping their order; for example, three
     * listed with the second and third allowed yields those two.
     */
    public List getVerifiedPermissions() {
        final List<LocationPermission> data = permissionManager.permissionsFor(true);
        final List<LocationPermission> result = new ArrayList<>();

        for (final LocationPermission permission : data) {
            if (permissionManager.isAllowed(permission)) {
                result.add(permission);
            }
        }
        return result;
    }

    public void onPermissionClicked(final LocationPermission permission) {
        if (!isViewAttached()) {
            return;
        }
        // Order matters. Allowed goes to the retry dialog, not requestable goes to the settings
        // dialog, needs a runtime check goes to the rationale, and anything else is requested
        // directly.
        if (permissionManager.isAllowed(permission)) {
            getView().showPermissionRetry(permission);
        } else if (!permissionManager.canRequest(permission)) {
            notifyRequest(permission);

        } else if (permissionManager.needsRuntimeCheck(permission)) {
            getView().showPermissionRationale(permission);
        } else {
            runOnUiThreadCheck(permission);
        }
    }

    /**
     * The rationale dialog's retry lands here and skips the checks, going straight to the request.
     */
    public void onPermissionAction(final LocationPermission permission) {
        runOnUiThreadCheck(permission);
    }

    public void reloadPermissions() {
        loadPermissions();
    }

    private void loadPermissions() {
        // The second configure argument is true here, matching the true passed to permissionsFor
        // in getVerifiedPermissions.
        useCase.configure(permissionManager, true)
                .execute(new ErrorLoggingSingleObserver<List<PermissionStatus>>() {
                    @Override
                    public void c(final List<PermissionStatus> o) {
                        handleResult(o);
                    }

                    public void handleResult(final List<PermissionStatus> data) {
                        // The inherited handling runs first; the list is then pushed only if a
                        // view is still bound, since the result may arrive after detachView.
                        super.c(data);

                        if (isViewAttached()) {
                            getView().showItems(data);
                        }
                    }
                });
    }

    private void notifyRequest(final LocationPermission permission) {
        if (isViewAttached()) {
            getView().showPermissionDialog(permission);
        }
    }

    private void runOnUiThreadCheck(final LocationPermission permission) {
        if (isViewAttached()) {
            // Nothing is requested when the view is detached or no activity is returned.
            final Activity activity = getView().getScreenData();

            if (activity != null) {
                activity.runOnUiThread(() -> checkPermission(permission));
            }
        }
    }

    private void checkPermission(final LocationPermission permission) {
        permissionManager.requestPermission(permission)
                .a(new PresenterObserver(this));
    }
}
