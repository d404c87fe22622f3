/*
 * Shows the location permissions in a list and lets the user grant them, acting as the passive
 * view of VerificationPresenter. initViews injects the presenter, adapter and router through the
 * activity's component. onViewCreated then wires the recycler and attaches the presenter, whose
 * load comes back through showItems. Row clicks go to the presenter, which picks one of three
 * dialog methods here. Their buttons either re-run the request through the presenter or open
 * system settings.
 */
package app.verification.permission;

import app.base2.BaseFragment;
import app.base2.BaseTransitionActivity;
import app.emergency3.DialogFactory;
import app.location.LocationTracker;
import app.model.LocationPermission;
import app.permissions.PermissionAdapter;
import app.resources2.ResourceIds;
import app.ui.binding.RecyclerListBinding2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalmetix.zachranka.core.data.model.ui.permissions.PermissionStatus;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;
import com.jalmetix.zachranka.core.ui.verification.VerificationComponent;
import com.jalmetix.zachranka.core.ui.verification.VerificationSubcomponent;

import java.util.List;

public class VerificationFragment extends BaseFragment<RecyclerListBinding2> implements VerificationView, PermissionAdapter.OnPermissionClickListener {

    /**
     * Set by injection in initViews and first used in onViewCreated; it also receives row clicks
     * and rationale retries.
     */
    VerificationPresenter presenter5;
    PermissionAdapter adapter;
    /**
     * Used only as the argument to LocationPermission.settingsIntent when building a
     * permission-specific settings intent.
     */
    LocationTracker router;

    public static VerificationFragment newInstance() {
        return new VerificationFragment();
    }

    @Override
    public void initViews() {
        // The component comes from the hosting activity's screen data; when it is null, injection
        // is skipped and the injected fields stay unset.
        final VerificationComponent component = (VerificationSubcomponent) getScreenData().getViewModel();

        if (component != null) {
            component.provideNameEntry(new VerificationFragmentListenerContract.FragmentListener(this)).inject(this);
        }
    }

    private void setupRecycler() {
        // The activity is the layout manager's context, and registering this fragment as the
        // listener routes row clicks into onPermissionClicked.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getScreenData()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    private void openPermissionSettings(final LocationPermission permission) {
        // Fragment.startActivity needs an attached host, so a dialog button pressed after
        // detaching does nothing.
        if (!isAdded()) {
            return;
        }
        final Intent defaults = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        defaults.setData(Uri.parse("package:com.jalmetix.zachranka"));
        // A permission-specific intent takes priority; when it is null, the app-details intent
        // built just above for this package is used instead.
        final Intent settings = permission.settingsIntent(router);
        final Intent intent = settings == null ? defaults : settings;

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException aex) {
            // Fall back to the generic app details screen
            try {
                startActivity(defaults);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return (BaseTransitionActivity) requireActivity();
    }

    @Override
    public BaseFragment getDetailData() {
        // attachView passes this fragment into the PermissionHelper constructor.
        return this;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();
        // attachView builds the presenter's PermissionHelper and starts the first load, so the
        // adapter must already be in place.
        presenter5.attachView(this);
    }

    @Override
    protected void initData() {
        super.initData();

        binding.actionButton.setOnClickListener(this::onVerifyClicked);
    }

    @Override
    public void onDestroyView() {
        // Detaching first makes the presenter's isViewAttached checks fail, so late load results
        // and dialogs are not sent to this view.
        presenter5.detachView();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes statuses after returning from the settings screen;
        // because attachView already loaded once, the first resume loads a second time.
        presenter5.reloadPermissions();

        // Posts to the current thread's looper, or to the main looper when the thread has none,
        // and after 750 ms sends a focus event for the title.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(this::announceForAccessibility, 750);
    }

    private void onVerifyClicked(final View button) {
        // Records only the permissions currently allowed before the activity moves to its fifth
        // page.
        presenter.getOnboardingEvents()
                .trackPermissions(presenter5.getVerifiedPermissions());

        ((VerificationActivity) getScreenData())
                .showPageFive();
    }

    private void announceForAccessibility() {
        binding.titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public void showItems(final List data) {
        adapter.setPermissions(data);
    }

    @Override
    public void showPermissionRationale(final LocationPermission permission) {
        // The dialog methods return early when detached because getScreenData calls
        // requireActivity, which throws without a host.
        if (!isAdded()) {
            return;
        }
        // Without a rationale no dialog appears and no request is made, so the click has no
        // effect.
        if (permission.hasRationale()) {
            // The retry button goes back into the presenter through onRetryClicked, which requests
            // the permission without repeating the checks in onPermissionClicked.
            DialogFactory.createDialogBuilder(getScreenData())
                    .y(permission.rationaleTitle())
                    .h(permission.rationaleMessage())
                    .v(ResourceIds.RETRY)
                    .p(ResourceIds.CANCEL)
                    .s((d, a) -> onRetryClicked(permission, d, a))
                    .x();
        }
    }

    @Override
    public void showPermissionDialog(final LocationPermission permission) {
        if (!isAdded()) {
            return;
        }
        // Reached when the presenter finds the permission cannot be requested in-app; its button
        // opens settings through onSettingsClicked.
        DialogFactory.createDialogBuilder(getScreenData())
                .y(permission.dialogTitle())
                .h(permission.settingsMessage())
                .v(ResourceIds.OPEN_SETTINGS)
                .s((d, a) -> onSettingsClicked(permission, d, a))
                .p(ResourceIds.CANCEL)
                .x();
    }

    @Override
    public void showPermissionRetry(final LocationPermission permission) {
        if (!isAdded()) {
            return;
        }
        // Reached for permissions that are already allowed; the button still leads to settings,
        // through onDenyClicked.
        DialogFactory.createDialogBuilder(getScreenData())
                .y(permission.dialogTitle())
                .h(permission.grantedMessage())
                .v(ResourceIds.OPEN_SETTINGS)
                .s((d, a) -> onDenyClicked(permission, d, a))
                .p(ResourceIds.CANCEL)
                .x();
    }

    /**
     * The dialog callbacks ignore their dialog and action arguments and act only on the captured
     * permission.
     */
    private void onSettingsClicked(final LocationPermission permission, final s0.f_2 dialog, final s0.b_2 action) {
        openPermissionSettings(permission);
    }

    private void onRetryClicked(final LocationPermission permission, final s0.f_2 dialog, final s0.b_2 action) {
        presenter5.onPermissionAction(permission);
    }

    private void onDenyClicked(final LocationPermission permission, final s0.f_2 dialog, final s0.b_2 action) {
        openPermissionSettings(permission);
    }

    @Override
    public void onPermissionClicked(final PermissionAdapter adapter, final PermissionStatus status) {
        // Rows carry a PermissionStatus, and only its permission goes to the presenter's decision
        // logic.
        presenter5.onPermissionClicked(status.permission());
    }

    @Override
    protected RecyclerListBinding2 inflateBinding(final LayoutInflater inflater, final ViewGroup parent) {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return RecyclerListBinding2.inflate(inflater, parent, false);
    }
}
