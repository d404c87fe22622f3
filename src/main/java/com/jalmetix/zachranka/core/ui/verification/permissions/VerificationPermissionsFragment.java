/*
 * Shows the location permissions step of verification as a list and passes row taps to a
 * presenter, which calls back through the view methods here to refresh the list or open one of
 * three dialogs. The presenter is attached in onViewCreated and detached in onDestroyView. Each
 * resume asks it to refresh the permission states, so changes made in system settings while away
 * appear on return. Dialog buttons lead either back to the presenter to request a permission or
 * out to a settings screen, with the app details screen as fallback. Continue logs the states and
 * hands control to the hosting verification activity.
 */
package com.jalmetix.zachranka.core.ui.verification.permissions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import c1.b_2;
import c1.f_2;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.ui.permissions.PermissionsAdapter;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;
import com.jalmetix.zachranka.core.ui.verification.VerificationComponent;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivityHost;

import base.BaseActivity;
import base.BaseFragment;

import app.intents.IntentHelper;

import java.util.List;

import com.jalmetix.zachranka.core.data.model.ui.permissions.PermissionStatus;

import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;

import verificationpermissions.VerificationPermissionsPresenter;
import verificationpermissions.VerificationPermissionsView;

import app.model.LocationPermission;

/**
 * Serves both as the presenter's view and as the adapter's row listener, so one instance receives
 * presenter callbacks and row taps.
 */
public class VerificationPermissionsFragment extends BaseFragment
        implements VerificationPermissionsView, PermissionsAdapter.OnPermissionClickListener {
    /**
     * Both view fields are assigned by the binding class and set to null again by its unbind.
     */
    @BindView(R.id.recycler_verificationpermissions) RecyclerView        permissionsRecycler;
    @BindView(R.id.textview_verificationpermissions_headline) TextView            headlineTextView;
    /**
     * None of these three fields is assigned in this class; the inject(this) call in inject() must
     * set them before onViewCreated uses them, or a NullPointerException follows.
     */
    VerificationPermissionsPresenter presenter;
    IntentHelper settingsResolver;
    PermissionsAdapter adapter;

    /**
     * The adapter is attached before this fragment is registered as its listener, so taps reach
     * onPermissionClicked.
     */
    private void setupRecycler() {
        permissionsRecycler.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        permissionsRecycler.setAdapter(adapter);
        adapter.setListener(this);
    }

    /**
     * The null check covers the delayed call posted in onResume running after the views were
     * unbound.
     */
    private void focusHeadline() {
        if (headlineTextView != null) {
            headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    /**
     * The dialog and action arguments are not used; this and the fallback handler both end in
     * openAppSettings.
     */
    private void onSettingsRequested(LocationPermission permission, f_2 dialog, b_2 action) {
        openAppSettings(permission);
    }

    private void onGrantRequested(LocationPermission permission, f_2 dialog, b_2 action) {
        presenter.requestPermission(permission);
    }

    private void onSettingsFallbackRequested(LocationPermission permission, f_2 dialog, b_2 action) {
        openAppSettings(permission);
    }

    /**
     * Prefers the intent the permission builds through settingsResolver, and uses the app details
     * screen when that intent is null or no activity can handle it. If the details screen cannot
     * be started either, the method ends without effect. It returns at once when the fragment is
     * not attached, since startActivity needs a host.
     */
    private void openAppSettings(LocationPermission permission) {
        if (!isAdded()) {
            return;
        }

        Intent defaultIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        // Points the details screen at a package name fixed in this string rather than read from
        // the context.
        Uri uri = Uri.parse("package:com.jalmetix.zachranka");
        defaultIntent.setData(uri);

        Intent intent = permission.getSettingsIntent(settingsResolver);

        if (intent == null) {
            intent = defaultIntent;
        }

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException anfExc) {
            // Fall back to the application details screen.
            try {
                startActivity(defaultIntent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    public static VerificationPermissionsFragment newInstance() {
        return new VerificationPermissionsFragment();
    }

    /**
     * Nothing is shown unless the permission itself reports that a rationale should be shown; the
     * dialog callback forwards to the presenter's requestPermission.
     */
    @Override
    public void showRationaleDialog(LocationPermission permission) {
        if (isAdded() && permission.shouldShowRationale()) {
            AlertDialogBuilder.create(getBaseActivity())
                              .y(permission.getRationaleTitle()).h(permission.getRationaleMessage())
                              .v(R.string.general_alertactionallow)
                              .p(R.string.general_alertactioncancel)
                              .s((d, h) -> {
                                        onGrantRequested(permission, d, h);
                                    })
                              .x();
        }
    }

    @Override
    public void showPermissions(List<PermissionStatus> permissions) {
        adapter.setItems(permissions);
    }

    @Override
    public Fragment asFragment() {
        return this;
    }

    /**
     * The callback given to this dialog opens settings through openAppSettings instead of
     * requesting the permission again.
     */
    @Override
    public void showPermanentlyDenied(LocationPermission permission) {
        if (isAdded()) {
            AlertDialogBuilder.create(getBaseActivity())
                              .y(permission.getDeniedTitle()).h(permission.getDeniedMessage())
                              .v(R.string.general_alertactionsettings)
                              .s((d, h) -> {
                                        onSettingsRequested(permission, d, h);
                                    })
                              .p(R.string.general_alertactioncancel)
                              .x();
        }
    }

    /**
     * Detaching before super stops the presenter from calling into views that are about to be
     * unbound.
     */
    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * Uses the current thread's looper, or the main looper when there is none, and posts the
     * headline focus 750 ms after the refresh request.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.refreshPermissions();

        Looper looper = Looper.myLooper();

        if (looper == null) {
            looper = Looper.getMainLooper();
        }

        // Focus the headline for accessibility services after a short delay.
        new Handler(looper).postDelayed(() -> focusHeadline(), 750);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_verificationpermissions;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();
        presenter.attachView(this);
    }

    @Override
    public void inject() {
        // If the host's component is null, injection is skipped and the injected fields stay null.
        VerificationActivityHost component = (VerificationActivityHost) getBaseActivity()
                .getComponent();
        if (component != null) {
            component
                    .permissionsComponent(new VerificationPermissionsComponent.VerificationPermissionsModule(this))
                    .inject(this);
        }
    }

    @Override
    public void onPermissionClicked(PermissionsAdapter adapter, PermissionStatus item) {
        presenter.onPermissionSelected(item.permission());
    }

    /**
     * The presenter's permission states are logged before the host moves on; the cast fails if the
     * fragment sits in an activity other than VerificationActivity.
     */
    @OnClick
    public void onContinue() {
        analytics.getTracker().logPermissionsContinued(presenter.getPermissionStates());
        ((VerificationActivity) getActivity()).onPermissionsContinue();
    }

    /**
     * Same flow as showPermanentlyDenied but with the settings message; its callback goes through
     * onSettingsFallbackRequested.
     */
    @Override
    public void showPermanentlyDeniedSettings(LocationPermission permission) {
        if (isAdded()) {
            AlertDialogBuilder.create(getBaseActivity())
                              .y(permission.getDeniedTitle()).h(permission.getDeniedSettingsMessage())
                              .v(R.string.general_alertactionsettings)
                              .s((d, h) -> {
                                        onSettingsFallbackRequested(permission, d, h);
                                    })
                              .p(R.string.general_alertactioncancel)
                              .x();
        }
    }

    /**
     * The cast assumes a BaseActivity host; getActivity() returns null once the fragment is
     * detached.
     */
    @Override
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }
}
