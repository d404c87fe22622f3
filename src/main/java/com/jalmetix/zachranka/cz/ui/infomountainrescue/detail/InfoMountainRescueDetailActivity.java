/*
 * Activity showing one mountain rescue entry, chosen by the int id in its intent. initViews reads
 * that id and builds a component whose module carries it into the graph, and the component fills
 * resources, adapter and presenter. onCreate wires the list and then attaches the presenter, which
 * sends the title, the content text and the items. New content triggers a delayed accessibility
 * announcement, and new items trigger a scroll back to the top. The presenter is detached in
 * onDestroy.
 */
package com.jalmetix.zachranka.cz.ui.infomountainrescue.detail;

import application.App2;
import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import app.ui.binding.ToolbarScrollListBinding;
import app.resources.ResourceHelper;
import infomountainrescuedetail.InfoMountainRescueDetailAdapter;
import infomountainrescuedetail.InfoMountainRescueDetailPresenter;
import infomountainrescuedetail.InfoMountainRescueDetailView;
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

/**
 * Shows one mountain rescue entry, picked by the id passed in the intent. The title, content text
 * and items all come from the presenter.
 */
public class InfoMountainRescueDetailActivity extends BaseTransitionActivity implements InfoMountainRescueDetailView {

    /**
     * Read only in onConfigChanged, for the text size bounds.
     */
    ResourceHelper resources;

    /**
     * Set on listView in onCreate, before the presenter attaches.
     */
    InfoMountainRescueDetailAdapter adapter;

    /**
     * Receives this view in onCreate and loses it in onDestroy.
     */
    InfoMountainRescueDetailPresenter presenter;

    /**
     * The extra key must match the one read in initViews. If the extra is missing, the id read
     * there is 0.
     */
    public static Intent createIntent(Context context, int infoMountainRescueId) {
        Intent intent = new Intent(context, InfoMountainRescueDetailActivity.class);
        intent.putExtra("infoZalreLioItem", infoMountainRescueId);
        return intent;
    }

    /**
     * Bound in initData to the header container.
     */
    private void onCloseClicked(View view) {
        // Uses the back dispatcher, so registered back callbacks get the press before the default
        // handling.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Scrolls the scroll view to its top, so the content starts in view after new items arrive.
     */
    private void focusContent() {
        ((ToolbarScrollListBinding) binding).scrollView.fullScroll(View.FOCUS_UP);
    }

    /**
     * Runs 750 ms after showContent and is sent from emptyText, which by then holds the content.
     */
    private void announceContent() {
        ((ToolbarScrollListBinding) binding).emptyText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * The adapter is set on the list before the presenter attaches, so items pushed during attach
     * land in a list that is already wired.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ToolbarScrollListBinding) binding).listView.setLayoutManager(new LinearLayoutManager(this));
        ((ToolbarScrollListBinding) binding).listView.setAdapter(adapter);

        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the presenter can no longer call into the destroyed view.
        presenter.detachView();
    }

    @Override
    public void initViews() {
        // Defaults to 0 when the extra is missing. The id goes into the module, where the item id
        // factory reads it.
        int infoMountainRescueId = getIntent().getIntExtra("infoZalreLioItem", 0);
        // The module is built with the id, so the id is fixed for the life of this component.
        ViewConsumer viewConsumer = App2.getInstance().getAppComponent()
                .plusInfoMountainRescueDetail(new InfoMountainRescueDetailComponent.InfoMountainRescueDetailModule(this, infoMountainRescueId));

        viewConsumer.accept(this);
        this.consumer = viewConsumer;
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // Upper bound for the text size. For example, a 40 px base at font scale 0.5 gives 80 px,
        // which is then cut down to this cap if the cap is smaller.
        float mediumSize = resources.getDimension(DimenIds.TEXT_SIZE_MAX);
        // Uses the same scaling as the list screen: the size drops as the font scale rises and is
        // capped at the max dimension.
        float textSize = resources.getDimension(DimenIds.TEXT_SIZE_BASE) / newConfig.fontScale;

        ((ToolbarScrollListBinding) binding).emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(mediumSize, textSize));
    }

    @Override
    protected void initData() {
        super.initData();
        ((ToolbarScrollListBinding) binding).headerContainer.setOnClickListener(this::onCloseClicked);
    }

    @Override
    protected ToolbarScrollListBinding inflateBinding(LayoutInflater inflater) {
        // Every ToolbarScrollListBinding cast in this class depends on this return type.
        return ToolbarScrollListBinding.inflate(inflater);
    }

    /**
     * Sets the header text only; unlike showContent, it posts no announcement.
     */
    @Override
    public void showTitle(String title) {
        ((ToolbarScrollListBinding) binding).headerTitle.setText(title);
    }

    /**
     * Each call posts its own announcement, delayed 750 ms so the new text is laid out first.
     * Repeated calls therefore announce repeatedly.
     */
    @Override
    public void showContent(String content) {
        ((ToolbarScrollListBinding) binding).emptyText.setText(content);

        // Move accessibility focus to the content once it has been laid out
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(this::announceContent, 750L);
    }

    @Override
    public BaseTransitionActivity getActivity() {
        return this;
    }

    /**
     * The posted focusContent runs after the current message finishes, so it comes after setItems
     * has been handled.
     */
    @Override
    public void showItems(List items) {
        // The adapter rebinds all rows before the scroll to the top is posted.
        adapter.setItems(items);
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .post(this::focusContent);
    }
}
