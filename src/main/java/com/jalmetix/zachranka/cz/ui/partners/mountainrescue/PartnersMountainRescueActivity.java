/*
 * Shows the mountain rescue partners screen: a titled header with a back row and a row that opens
 * a partner's website. initViews builds the screen's component and injects the link helper, the
 * route helper presenter and the resource helper. onCreate then attaches the presenter and
 * schedules an accessibility focus on the title, and onDestroy detaches it. Font-scale changes
 * resize the title, and initData wires the two rows' clicks.
 */
package com.jalmetix.zachranka.cz.ui.partners.mountainrescue;

import app.intents.IntentHelper;

import app.outing.inject.OutingRouteHelperPresenter;
import app.outing.inject.OutingRouteHelperView;

import app.resources.ResourceHelper;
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

import app.ui.binding.ToolbarHeaderBinding;

import app.base2.BaseTransitionActivity;

import app.callback.ViewConsumer;

import application.App2;

public class PartnersMountainRescueActivity extends BaseTransitionActivity<ToolbarHeaderBinding> implements OutingRouteHelperView {
    /**
     * Used only by the partner-site row; the link it opens is fixed.
     */
    IntentHelper browser;

    OutingRouteHelperPresenter lifecycle;

    /**
     * Supplies the title's base and maximum sizes in onConfigChanged.
     */
    ResourceHelper dimensions;

    /**
     * Only the context is needed; the screen takes no extras.
     */
    public static Intent newIntent(Context context){
        return new Intent(context, PartnersMountainRescueActivity.class);
    }

    /**
     * Sending the press through the dispatcher lets registered back callbacks handle it before the
     * default behaviour.
     */
    private void onBackClicked(final View v){
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Package-private so the view binding class can call it from its click listener.
     */
    void openGeneraliSite(final View v){
        // Opens a fixed partner link through the helper, with this activity as context.
        browser.openLink("https://www.generaliceska.cz", this);
    }

    private void focusTitle(){
        // Sends a view-focused event from the title text to accessibility services.
        binding.titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public void initViews() {
        // Builds the component for this screen and injects browser, lifecycle and dimensions.
        // Those fields stay null until this runs.
        ViewConsumer consumer = App2.getInstance().getComponent().plusPartnersMountainRescue(new PartnersMountainRescueModule.MountainRescueActivityPresenter(this));
        consumer.accept(this);
        // The component is kept on the activity after injection.
        this.consumer = consumer;
    }

    @Override
    protected ToolbarHeaderBinding inflateBinding(LayoutInflater inflater) {
        return ToolbarHeaderBinding.inflate(inflater);
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        // The activity serves as its own screen data.
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lifecycle must already have been injected through initViews, or this call throws. It
        // pairs with detachView in onDestroy.
        lifecycle.attachRouteView(this);
        //send accessibility for text
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::focusTitle, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, undoing the attachView from onCreate.
        lifecycle.detach();
    }

    @Override
    protected void onConfigChanged(final Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // Title size in px is min(max, base / fontScale), so a larger system font scale shrinks
        // the px value; e.g. base 48 px at scale 1.5 gives 32 px. At scale 0.5 it gives 96 px,
        // which is capped at the max size.
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(dimensions.getDimensionPixelSize(DimenIds.titleTextSizeMax), dimensions.getDimensionPixelSize(DimenIds.titleTextSize) / newConfig.fontScale));
    }

    @Override
    protected void initData() {
        super.initData();
        // Method references keep each handler's View parameter, though neither handler reads it.
        binding.backButton.setOnClickListener(this::onBackClicked);
        binding.generaliButton.setOnClickListener(this::openGeneraliSite);
    }
}
