/*
 * Activity listing mountain rescue information entries. The binding comes from inflateBinding, and
 * the resources, adapter, presenter and navigator fields come from initViews, which fills them
 * through the app component. onCreate then attaches the presenter, wires the list and posts a
 * delayed accessibility focus. The presenter drives the screen through showItems, openLink and
 * startIntent, and it is detached in onDestroy. A configuration change resizes emptyText from the
 * font scale.
 */
package com.jalmetix.zachranka.cz.ui.infomountainrescue;

import application.App2;
import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import databinding.InfoMountainRescueBinding;
import app.resources.ResourceHelper;
import infomountainrescue.InfoMountainRescueAdapter;
import infomountainrescue.InfoMountainRescuePresenter;
import infomountainrescue.InfoMountainRescueView;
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

/**
 * Screen listing mountain rescue entries. The presenter fills the list through showItems, and the
 * screen opens links and starts intents on the presenter's behalf.
 */
public class InfoMountainRescueActivity extends BaseTransitionActivity implements InfoMountainRescueView {

    /**
     * Set by InfoMountainRescueInjector when initViews runs accept(this). It stays null until
     * then.
     */
    ResourceHelper resources;

    /**
     * Set on listView in onCreate and refilled by showItems.
     */
    InfoMountainRescueAdapter adapter;

    /**
     * Attached in onCreate after super.onCreate and detached in onDestroy; in between, it may call
     * back into this view.
     */
    InfoMountainRescuePresenter presenter;

    /**
     * Used only by openLink, which passes this activity as the context.
     */
    IntentHelper navigator;

    /**
     * Carries no extras, because the screen takes no arguments.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, InfoMountainRescueActivity.class);
    }

    /**
     * Bound in initData to the header container, so a tap anywhere on the header lands here.
     */
    private void onCloseClicked(View view) {
        // Going through the dispatcher lets any registered back callbacks run before the
        // activity's default back handling.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * The focus event is sent from emptyText. It runs from the Handler post in onCreate, so
     * binding must still be set when it fires.
     */
    private void announceTitle() {
        ((InfoMountainRescueBinding) binding).emptyText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * Expects binding and the injected fields to be set by the time super.onCreate returns. The
     * 500 ms delay gives the screen time to settle before the title is announced. A thread without
     * a looper falls back to the main looper.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(ResourceIds.INFO_MOUNTAIN_RESCUE_TITLE);

        // If the presenter pushes items during attach, they reach the adapter before the adapter
        // is set on the list.
        presenter.attachView(this);

        ((InfoMountainRescueBinding) binding).listView.setLayoutManager(new LinearLayoutManager(this));
        ((InfoMountainRescueBinding) binding).listView.setAdapter(adapter);

        // Move accessibility focus to the title once the screen has settled
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(this::announceTitle, 500L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy stops the presenter from reaching this view once it is
        // gone.
        presenter.detachView();
    }

    @Override
    public void initViews() {
        // accept(this) fills the injected fields. The consumer is kept in a field for as long as
        // the activity lives.
        ViewConsumer viewConsumer = App2.getInstance().getAppComponent()
                .plusInfoMountainRescue(new InfoMountainRescueComponent.InfoMountainRescueModule(this));

        viewConsumer.accept(this);
        this.consumer = viewConsumer;
    }

    @Override
    public void startIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // mediumSize is the upper bound for the text size computed below.
        float mediumSize = resources.getDimension(DimenIds.TEXT_SIZE_MAX);
        // The size shrinks as the font scale grows and never exceeds the max dimension. For
        // example, a 48 px base at scale 1.5 gives 32 px, and at scale 0.8 gives 60 px unless the
        // max is lower.
        float textSize = resources.getDimension(DimenIds.TEXT_SIZE_BASE) / newConfig.fontScale;

        ((InfoMountainRescueBinding) binding).emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(mediumSize, textSize));
    }

    @Override
    protected void initData() {
        super.initData();
        ((InfoMountainRescueBinding) binding).headerContainer.setOnClickListener(this::onCloseClicked);
    }

    /**
     * Every cast of binding to InfoMountainRescueBinding in this class depends on this return
     * type.
     */
    @Override
    protected InfoMountainRescueBinding inflateBinding(LayoutInflater inflater) {
        return InfoMountainRescueBinding.inflate(inflater);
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
        // The raw list goes to the adapter unchanged; its element type is whatever the presenter
        // sends.
        adapter.setItems(items);
    }
}
