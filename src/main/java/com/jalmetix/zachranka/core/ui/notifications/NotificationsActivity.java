/*
 * Lists the current alerts and lets the user open one or change the watched areas. onCreate sets
 * up the list and the result launcher, then binds the presenter. Every onResume asks the presenter
 * to refresh, and the presenter answers through setLoading and showNotifications. Tapping a row
 * goes to the presenter, which calls back openDetail to start the detail screen. Returning from
 * the areas screen with saved areas marks the data for reload, and the next refresh picks that up.
 */
package com.jalmetix.zachranka.core.ui.notifications;

import overview.NotificationsView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base2.BaseTransitionActivity;
import app.base2.ScreenTracker;
import app.ui.binding.LoadingListBinding3;
import component.ActivityComponent;
import app.resources2.DimenIds;
import app.resources.ResourceHelper;

import application.App2;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.ui.notificationareas.NotificationAreasActivity;
import com.jalmetix.zachranka.core.ui.notificationdetail.NotificationDetailActivity;

import java.util.HashSet;
import java.util.List;

/**
 * Activity showing the overview of current alerts
 */
public class NotificationsActivity extends BaseTransitionActivity<LoadingListBinding3> implements NotificationsView, NotificationsAdapter.OnItemClickListener {
    /**
     * These are package-private for NotificationsActivityInjector and are set during the injection
     * in initViews.
     */
    NotificationsPresenter presenter;
    ResourceHelper themeHelper;
    NotificationsAdapter adapter;
    /**
     * Created in setupViews, so onAreasClicked must not run before onCreate has finished.
     */
    private ScreenTracker resultLauncher;

    public static Intent createIntent(Context context) {
        return new Intent(context, NotificationsActivity.class);
    }

    private void setupViews() {
        resultLauncher = ScreenTracker.forScreen(this);

        adapter.setOnItemClickListener(this);
        // getScreenData returns this activity, which serves as the layout manager's context.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getScreenData()));
        binding.recyclerView.setAdapter(adapter);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void handleResult(ActivityResult result) {
        // Only a successful result carrying a non-null "areas" set counts as saved. The set's
        // contents are never read; it only flags the presenter so that the next refresh reloads
        // every store.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                HashSet areas = (HashSet) intent.getSerializableExtra("areas");
                if (areas != null) {
                    presenter.onAreasSaved();
                }
            }
        }
    }

    void onAreasClicked(View view) {
        Intent intent = NotificationAreasActivity.createIntent(this);
        resultLauncher.track(intent, this::handleResult);
    }

    @Override
    public void initViews() {
        ActivityComponent component = App2.get().appComponent()
                .plus(new NotificationsComponent.NotificationsModule(this));
        component.inject(this);
        this.component = component;
    }

    @Override
    protected LoadingListBinding3 inflateBinding(LayoutInflater inflater) {
        return LoadingListBinding3.inflate(inflater);
    }

    @Override
    public void openDetail(NotificationInfo info) {
        // Passes the alert's primary key and region so the detail screen can rebuild its own
        // component from them.
        startActivity(NotificationDetailActivity.createIntent(getScreenData(), info.getPrimaryKey(), info.region));
    }

    @Override
    public void setLoading(boolean loading) {
        // INVISIBLE keeps the indicator's space in the layout. When loading starts, both the list
        // and the message are hidden. When loading ends, their visibility is left to
        // showNotifications.
        binding.loadingIndicator.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        if (loading) {
            binding.messageText.setVisibility(View.INVISIBLE);
            binding.recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    @Override
    public void onItemClick(NotificationInfo notification) {
        presenter.onNotificationClicked(notification);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list and the launcher are set up before the presenter is bound, so anything the
        // presenter delivers finds the adapter in place.
        setupViews();
        presenter.bindView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, including after the areas screen closes, so a
        // pending reload flag is acted on here.
        presenter.refresh();
    }

    @Override
    public void showNotifications(List<NotificationInfo> data) {
        adapter.setItems(data);
        // An empty list shows the message instead of the list. The adapter still receives the
        // empty list, so old rows are cleared.
        if (data.isEmpty()) {
            binding.messageText.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.INVISIBLE);
        } else {
            binding.messageText.setVisibility(View.INVISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onConfigChanged(final Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // Same clamp as the detail screen: the smaller of the max title size and the title size
        // divided by fontScale, in pixels. For example, a 40 px base with a 30 px max at scale 2.0
        // gives 20 px.
        binding.emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(themeHelper.getDimensionPixelSize(DimenIds.titleMaxTextSize),
                themeHelper.getDimensionPixelSize(DimenIds.titleTextSize) / newConfig.fontScale));
    }

    @Override
    protected void initData() {
        super.initData();
        binding.contentLayout.setOnClickListener(this::onBackClicked);
        // The action button opens the areas screen, whose result comes back through handleResult.
        binding.actionButton.setOnClickListener(this::onAreasClicked);
    }
}
