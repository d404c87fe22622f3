/*
 * Full-screen list of water rescue info items that the user can dismiss by tapping its content
 * layout. initViews obtains a view consumer from the app component and applies it to this
 * activity; InfoWaterRescueInjector assigns the resources, adapter, presenter and navigator
 * fields. onCreate attaches the presenter, which then pushes items through showItems and links
 * through openLink, and onDestroy detaches it. The title's text size follows the system font
 * scale, capped by a maximum dimension.
 */
package com.jalmetix.zachranka.cz.ui.infowaterrescue;

import application.App2;
import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import databinding.InfoWaterRescueBinding;
import app.resources.ResourceHelper;
import infowaterrescue.InfoWaterRescueAdapter;
import infowaterrescue.InfoWaterRescuePresenter;
import infowaterrescue.InfoWaterRescueView;
import app.intents.IntentHelper;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;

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

public class InfoWaterRescueActivity extends BaseTransitionActivity implements InfoWaterRescueView {

    /**
     * Package-private, unlike a private field, so that InfoWaterRescueInjector in the same package
     * can assign it.
     */
    ResourceHelper resources;

    InfoWaterRescueAdapter adapter;

    InfoWaterRescuePresenter presenter;

    IntentHelper navigator;

    /**
     * Carries no extras because the list needs no input to start.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, InfoWaterRescueActivity.class);
    }

    /**
     * Closes the screen as a back press would, so any back handling registered on the dispatcher
     * still runs.
     */
    private void onCloseClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Sends a focus event so that a screen reader reads the title first.
     */
    private void announceTitle() {
        ((InfoWaterRescueBinding) binding).titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(ResourceIds.INFO_WATER_RESCUE_TITLE);
        // Any onCreate step that follows dereferences presenter, so the injected fields must
        // already be set at this point or it throws a NullPointerException.
        presenter.attachView(this);

        ((InfoWaterRescueBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((InfoWaterRescueBinding) binding).recyclerView.setAdapter(adapter);

        // Move accessibility focus to the title once the screen has settled
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(this::announceTitle, 500L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached after super.onDestroy, which ends the link between presenter and view that
        // attachView set up.
        presenter.detachView();
    }

    @Override
    public void initViews() {
        ViewConsumer viewConsumer = App2.getInstance().getAppComponent()
                .plusInfoWaterRescue(new InfoWaterRescueComponent.InfoWaterRescueModule(this));

        viewConsumer.accept(this);
        // The consumer is kept in the inherited field so the base class can reuse it.
        this.consumer = viewConsumer;
    }

    @Override
    public void startIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        float mediumSize = resources.getDimension(DimenIds.TEXT_SIZE_MAX);
        // Dividing by fontScale means a larger system font yields a smaller base value. With a
        // base of 26 px and a maximum of 24 px, a scale of 1.0 gives 26, which is capped to 24,
        // and a scale of 2.0 gives 13, which is kept.
        float textSize = resources.getDimension(DimenIds.TEXT_SIZE_BASE) / newConfig.fontScale;

        ((InfoWaterRescueBinding) binding).titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(mediumSize, textSize));
    }

    @Override
    protected void initData() {
        // The base setup runs first, so the click listener is added to an initialised binding.
        super.initData();
        ((InfoWaterRescueBinding) binding).contentLayout.setOnClickListener(this::onCloseClicked);
    }

    @Override
    protected InfoWaterRescueBinding inflateBinding(LayoutInflater inflater) {
        return InfoWaterRescueBinding.inflate(inflater);
    }

    @Override
    public void openLink(String link) {
        navigator.openLink(link, this);
    }

    @Override
    public BaseTransitionActivity getActivity() {
        return this;
    }

    @Override
    public void showItems(List items) {
        adapter.setItems(items);
    }
}
