/*
 * Shows a permission list taken from the launching intent and returns a result when the presenter
 * asks it to close. createIntent stores the list under "permissions", and initPresenter reads it
 * back, wraps it in arguments and lets the app component inject the adapter, presenter and
 * resources. onCreate sets up the list, binds the view to the presenter and, half a second later,
 * sends a focus accessibility event to the subtitle. onDestroy detaches the presenter. The
 * presenter drives the screen through the PermissionView callbacks, and setLoading is the one that
 * ends it.
 */
package com.jalmetix.zachranka.core.ui.alarm.testmoderesult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import application.App2;

import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import app.permissions.PermissionAdapter;
import app.permission2.PermissionPresenter;
import app.permission2.PermissionView;
import app.resources.ResourceHelper;
import app.ui.binding.RecyclerListBinding2;

import java.util.ArrayList;
import java.util.List;

public abstract class AlarmTestModeResultBaseActivity extends BaseTransitionActivity<RecyclerListBinding2> implements PermissionView {

    /**
     * The list is stored as a parcelable array list, so its items must be Parcelable. The target
     * class is always the concrete AlarmTestModeResultActivity.
     */
    public static Intent createIntent(Context context, ArrayList permissions) {
        Intent intent = new Intent(context, AlarmTestModeResultActivity.class);
        intent.putParcelableArrayListExtra("permissions", permissions);
        return intent;
    }

    PermissionAdapter adapter;
    ResourceHelper resources;
    PermissionPresenter presenter;

    /**
     * The action button only calls presenter.hideLoading; nothing on screen changes here directly.
     */
    private void onConfirmClicked(View view) {
        presenter.hideLoading();
    }

    /**
     * The footer button only calls presenter.showLoading.
     */
    private void onSettingsClicked(View view) {
        presenter.showLoading();
    }

    // 8 = AccessibilityEvent.TYPE_VIEW_FOCUSED
    private void focusTitle() {
        binding.subtitleText.sendAccessibilityEvent(8);
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    @Override
    protected RecyclerListBinding2 inflateBinding(LayoutInflater inflater) {
        return RecyclerListBinding2.inflate(inflater);
    }

    /**
     * Uses the injected adapter, so injection must have filled that field before this runs.
     */
    protected void setupViews() {
        setupTransitions();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    protected void initPresenter(AlarmTestModeResultActivity activity) {
        // Reads the same "permissions" key that createIntent writes. A missing extra gives null,
        // which ResultPermissionsProvider rejects with checkNotNull when the list is requested.
        ArrayList permissions = getIntent().getParcelableArrayListExtra("permissions");

        AlarmTestModeResultContract.AlarmTestModeResultArgs args = new AlarmTestModeResultContract.AlarmTestModeResultArgs(activity, permissions);
        ViewConsumer component = App2.getInstance().getAppComponent().alarmTestModeResultComponent(args);
        component.accept(activity);
        consumer = component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupViews();

        // Binding comes after setupViews, so any callback the presenter makes while binding lands
        // on a list that already has its layout manager and adapter.
        presenter.bindView(this);

        // Falls back to the main looper when the current thread has none. The subtitle is
        // announced 500 ms after creation.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(() -> focusTitle(), 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with bindView in onCreate.
        presenter.detach();
    }

    @Override
    public void setPermissions(List permissions) {
        adapter.setPermissions(permissions);
    }

    @Override
    public void setTitleAndSubtitle(String subtitle, String title) {
        binding.subtitleText.setText(subtitle);
        binding.titleText.setText(title);
    }

    /**
     * Despite its name, this ends the screen: it returns RESULT_OK with the flag under
     * "openSettings" and finishes with the exit transition.
     */
    @Override
    public void setLoading(boolean openSettings) {
        Intent data = new Intent();
        data.putExtra("openSettings", openSettings);

        setResult(Activity.RESULT_OK, data);
        finishAfterTransition();
    }

    @Override
    public void setShowWarning(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden footer takes no layout space.
        binding.footerButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();

        binding.actionButton.setOnClickListener(this::onConfirmClicked);
        binding.footerButton.setOnClickListener(this::onSettingsClicked);
    }
}
