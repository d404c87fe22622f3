/*
 * Shows one category's points of interest in a RecyclerView and serves as the view that its
 * LocationListPresenter drives. initViews reads the category id and region from the intent and
 * runs the component that fills the injected fields. onCreate then attaches the adapter and binds
 * the presenter, and onDestroy detaches it. The presenter pushes items, title, loading state and
 * panel visibility through the LocationListView methods, and asks for navigation through showMap,
 * showDetail and showResult. Button taps log an analytics event through the base presenter before
 * they call categoryPresenter, and row taps reach categoryPresenter through onItemClick.
 */
package com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport;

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

import app.analytics2.HelpAction;
import app.analytics2.PoiEvent;
import application.App2;
import app.base2.BaseTransitionActivity;
import app.ui.binding.RecyclerScreenBinding;
import app.callback.ViewConsumer;
import app.model2.AlertConfig;
import app.intents.IntentHelper;
import app.location2.LocationListPresenter;
import app.location2.LocationListView;
import app.poi.Category;
import app.poi.PointOfInterest;
import app.poicategory.ui.PoiCategoryAdapter;
import app.poimap.PoiMapLauncher;
import app.model.RescueRegion;
import app.resources2.DimenIds;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailActivity;
import com.jalmetix.zachranka.core.ui.psychosocialsupport.PsychosocialSupportGuideActivity;

import java.util.List;

/**
 * Lists the points of interest for one category and region. The presenter drives it through
 * LocationListView, and it also handles clicks on list rows.
 */
public class PoiCategoryPsychosocialSupportActivity extends BaseTransitionActivity<RecyclerScreenBinding> implements LocationListView, PoiCategoryAdapter.ItemClickListener {

    /**
     * These fields are filled by PoiCategoryActivityInjector, so they are package-private. They
     * stay null until initViews has run the component.
     */
    LocationListPresenter categoryPresenter;
    /**
     * Opens the external pages behind the two image buttons.
     */
    IntentHelper navigator;
    PoiCategoryAdapter adapter;
    /**
     * Supplies the title dimensions that onConfigChanged scales.
     */
    ResourceHelper fontScaler;

    /**
     * Vytvoření intentu pro spuštění activity
     * @param context activity
     * @param info kategorie
     * @return intent
     */
    public static Intent createIntent(Context context, AlertConfig info) {
        // These keys must match the ones initViews reads back. A missing id arrives as 0 and a
        // missing region as null.
        final Intent intent = new Intent(context, PoiCategoryPsychosocialSupportActivity.class);
        intent.putExtra("poiCategoryId", info.getPriority());
        // initViews reads the region back with getSerializableExtra and casts it to RescueRegion,
        // so the value from getSchedule must be stored as a Serializable of that type.
        intent.putExtra("region", info.getSchedule());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter and layout manager are attached before the presenter gets this view, so
        // items it pushes through showItems land in a list that is already set up.
        setUpList();
        categoryPresenter.bindView(this);
    }

    private void setUpList() {
        // Row taps come back to onItemClick.
        adapter.setListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    private void onBackClicked(View view) {
        // Going through the dispatcher runs any enabled back callbacks before the default finish.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onShowMapClicked(View view) {
        // presenter is the base class's presenter and is used here only for analytics.
        // categoryPresenter does the actual work.
        presenter.getInfoEvents().psychosocialSupportOpened(HelpAction.SHOW_MAP);
        categoryPresenter.showMap();
    }

    private void onHowToFindHelpClicked(View view) {
        presenter.getInfoEvents().psychosocialSupportOpened(HelpAction.HOW_TO_FIND_HELP);
        categoryPresenter.showCurrent();
    }

    private void onFirstLinkClicked(View view) {
        // Opens a fixed external page through navigator, with this activity as the context.
        navigator.openLink("https://www.zahradaprodusi.cz", this);
    }

    private void onPrahaLinkClicked(View view) {
        navigator.openLink("https://www.praha.eu/web/praha", this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached after the base teardown, so it stops calling into this view.
        super.onDestroy();
        categoryPresenter.detach();
    }

    @Override
    protected void initData() {
        super.initData();
        // Each control gets one private handler. The listeners are attached after super.initData.
        binding.headerLayout.setOnClickListener(this::onBackClicked);
        binding.secondaryButton.setOnClickListener(this::onShowMapClicked);
        binding.primaryButton.setOnClickListener(this::onHowToFindHelpClicked);
        binding.cornerImage.setOnClickListener(this::onFirstLinkClicked);
        binding.bottomImage.setOnClickListener(this::onPrahaLinkClicked);
    }

    @Override
    protected void onConfigChanged(Configuration configuration) {
        super.onConfigChanged(configuration);
        // Size is min(max, base / fontScale). With base 48 px, max 40 px and fontScale 1.5, the
        // text gets 32 px. At fontScale 1.0 it is capped at 40 px. Subtitle and title use the same
        // dimensions.
        binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(fontScaler.getDimensionPixelSize(DimenIds.categoryTitleMaxSize), fontScaler.getDimensionPixelSize(DimenIds.categoryTitleSize) / configuration.fontScale));
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(fontScaler.getDimensionPixelSize(DimenIds.categoryTitleMaxSize), fontScaler.getDimensionPixelSize(DimenIds.categoryTitleSize) / configuration.fontScale));
    }

    private void announceTitle() {
        // A focus event on footerText, which setTitle fills, makes an active screen reader read
        // the title.
        binding.footerText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        // The activity itself is the screen data that the injection module receives.
        return this;
    }

    @Override
    protected RecyclerScreenBinding inflateBinding(LayoutInflater layoutInflater) {
        return RecyclerScreenBinding.inflate(layoutInflater);
    }

    @Override
    public void initViews() {
        final int poiCategoryId = getIntent().getIntExtra("poiCategoryId", 0);
        // Null when the extra is missing. The cast fails if a value of another type was stored
        // under this key.
        final RescueRegion region = (RescueRegion) getIntent().getSerializableExtra("region");
        final ViewConsumer component = App2.getInstance().getComponent()
                .plus(new PoiCategoryComponent.PoiCategoryModule(this, poiCategoryId, region));
        // accept fills this activity's injected fields. Keeping the component in injector holds it
        // for the base class.
        component.accept(this);
        this.component = component;
    }

    @Override
    public void showItems(List items) {
        // Replaces the adapter's items with the presenter's list.
        adapter.setItems(items);
    }

    @Override
    public void setMapVisible(boolean visible) {
        // GONE removes the panel from the layout, not just from sight.
        binding.topPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(String title) {
        binding.footerText.setText(title);
        // The announcement is posted on the calling thread's looper, or on the main looper if that
        // thread has none. It runs 750 ms after the text is set.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(this::announceTitle, 750);
    }

    @Override
    public void showResult(AlertConfig info) {
        // Opens the guide screen with the same config, which it reads through the same two extras.
        startActivity(PsychosocialSupportGuideActivity.createIntent(this, info));
    }

    @Override
    public void showMap(Category category, RescueRegion region) {
        presenter.getAlarmEvents().poiCategoryShowMap(category);
        // Only the category id is passed, the second id is null, and the region is passed on
        // unchanged.
        startActivity(PoiMapLauncher.createIntentWithIds(this, category.getId(), null, region));
    }

    @Override
    public void setListVisible(boolean visible) {
        // Uses the same GONE handling as the top panel.
        binding.middlePanel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // The indicator and the list are always shown opposite each other. INVISIBLE keeps the
        // list's layout space, unlike the GONE used for the panels.
        binding.primaryLoadingIndicator.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        binding.recyclerView.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void showDetail(PointOfInterest item, AlertConfig info) {
        // The open event is tracked before the detail screen starts.
        presenter.getInfoEvents().trackItemEvent(PoiEvent.POI_OPENED, item, info);
        startActivity(PoiDetailActivity.createIntent(this, item, info));
    }

    @Override
    public void onItemClick(PointOfInterest item) {
        // The presenter decides what a tapped item leads to.
        categoryPresenter.showItem(item);
    }

}
