/*
 * Detail screen for one water rescue item, chosen by an integer id passed in the launching intent.
 * initViews reads that id and passes it, wrapped in a module, to the app component, whose consumer
 * injects the resources, adapter and presenter. The presenter then fills the title, the content
 * text and the list, and each of these updates schedules its own scroll or accessibility step on
 * the current looper. Tapping the content layout closes the screen.
 */
package com.jalmetix.zachranka.cz.ui.infowaterrescue.detail;

import application.App2;
import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import app.ui.binding.ScrollToolbarBinding;
import app.resources.ResourceHelper;
import infowaterrescuedetail.InfoWaterRescueDetailAdapter;
import infowaterrescuedetail.InfoWaterRescueDetailPresenter;
import infowaterrescuedetail.InfoWaterRescueDetailView;
import app.resources2.DimenIds;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

public class InfoWaterRescueDetailActivity extends BaseTransitionActivity implements InfoWaterRescueDetailView {

    ResourceHelper resources;

    InfoWaterRescueDetailAdapter adapter;

    InfoWaterRescueDetailPresenter presenter;

    public static Intent createIntent(Context context, int infoWaterRescueId) {
        Intent intent = new Intent(context, InfoWaterRescueDetailActivity.class);
        // The extra key must match the one read in initViews, or the id falls back to the default.
        intent.putExtra("infoWaterRescueItem", infoWaterRescueId);
        return intent;
    }

    /**
     * Closes the screen as a back press would, so any back handling registered on the dispatcher
     * still runs.
     */
    private void onCloseClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Scrolls the scroll view back to its top after the list content has changed.
     */
    private void focusContent() {
        ((ScrollToolbarBinding) binding).scrollView.fullScroll(View.FOCUS_UP);
    }

    private void announceContent() {
        ((ScrollToolbarBinding) binding).subtitleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ScrollToolbarBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((ScrollToolbarBinding) binding).recyclerView.setAdapter(adapter);
        // The presenter is attached only after the adapter is set, so any showItems call it makes
        // finds the list already wired up.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void initViews() {
        // A missing extra yields 0, and that id is passed on unchanged.
        int infoWaterRescueId = getIntent().getIntExtra("infoWaterRescueItem", 0);
        ViewConsumer viewConsumer = App2.getInstance().getAppComponent()
                .plusInfoWaterRescueDetail(new InfoWaterRescueDetailComponent.InfoWaterRescueDetailModule(this, infoWaterRescueId));

        viewConsumer.accept(this);
        this.consumer = viewConsumer;
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        float mediumSize = resources.getDimension(DimenIds.TEXT_SIZE_MAX);
        // The size is capped by TEXT_SIZE_MAX. For example, a 26 px base at a font scale of 1.3
        // gives 20 px, which is applied if it is below the cap.
        float textSize = resources.getDimension(DimenIds.TEXT_SIZE_BASE) / newConfig.fontScale;

        ((ScrollToolbarBinding) binding).subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(mediumSize, textSize));
    }

    @Override
    protected void initData() {
        super.initData();
        ((ScrollToolbarBinding) binding).contentLayout.setOnClickListener(this::onCloseClicked);
    }

    @Override
    protected ScrollToolbarBinding inflateBinding(LayoutInflater inflater) {
        return ScrollToolbarBinding.inflate(inflater);
    }

    @Override
    public void showTitle(String title) {
        ((ScrollToolbarBinding) binding).titleText.setText(title);
    }

    @Override
    public void showContent(String content) {
        ((ScrollToolbarBinding) binding).subtitleText.setText(content);

        // Move accessibility focus to the content once it has been laid out
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(this::announceContent, 750L);
    }

    @Override
    public BaseTransitionActivity getActivity() {
        return this;
    }

    @Override
    public void showItems(List items) {
        adapter.setItems(items);
        // post defers the scroll until after setItems has returned, to a later pass of the looper.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .post(this::focusContent);
    }
}
