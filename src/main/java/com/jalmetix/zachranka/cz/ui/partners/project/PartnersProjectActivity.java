/*
 * Presents a screen of partner links where each clickable layout opens a fixed web address through
 * the browser helper, and the header layout navigates back. initViews gets a component from the
 * application singleton, built with a module wrapping this activity, and applies it to the
 * activity. The presenter field must already be set when onCreate reaches attachView. It is
 * attached after super.onCreate and detached after super.onDestroy, and the title size is
 * recalculated on every configuration change.
 */
package com.jalmetix.zachranka.cz.ui.partners.project;

import app.intents.IntentHelper;

import partnersproject.PartnersProjectView;
import partnersproject.PartnersProjectPresenter;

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

import app.ui.binding.ToolbarScreenBinding;

import app.base2.BaseTransitionActivity;

import app.callback.ViewConsumer;

import application.App2;

public class PartnersProjectActivity extends BaseTransitionActivity<ToolbarScreenBinding> implements PartnersProjectView {
    /**
     * These fields are package-private so PartnersProjectInjector, in the same package, can assign
     * them.
     */
    IntentHelper browser;

    PartnersProjectPresenter lifecycle;

    ResourceHelper dimensions;

    /**
     * Builds an explicit intent with no extras, since the screen reads no arguments.
     */
    public static Intent newIntent(Context context){
        return new Intent(context, PartnersProjectActivity.class);
    }

    /**
     * Goes through the dispatcher so registered back callbacks get the event before the default
     * back handling.
     */
    private void onBackClicked(final View v){
        getOnBackPressedDispatcher().onBackPressed();
    }

    void openZzsjmkSite(final View v){
        browser.openLink("https://www.zzsjmk.cz", this);
    }

    void openJmkSite(final View v){
        browser.openLink("https://www.jmk.cz", this);
    }

    void openPardubickySite(final View v){
        browser.openLink("https://www.pardubickykraj.cz", this);
    }

    private void openKarlovarskySite(final View v){
        browser.openLink("https://www.kr-karlovarsky.cz", this);
    }

    private void openPrahaSite(final View v){
        browser.openLink("https://praha.eu", this);
    }

    private void openPlzenskySite(final View v){
        browser.openLink("https://www.plzensky-kraj.cz", this);
    }

    void openOracleSite(final View v){
        browser.openLink("https://www.oracle.com/cz", this);
    }

    /**
     * Announces the title as focused to accessibility services; onCreate runs this 500 ms after
     * creation.
     */
    private void focusTitle(){
        binding.titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public void initViews() {
        ViewConsumer consumer = App2.getInstance().getComponent().plusPartnersProject(new PartnersProjectModule.PartnersProjectActivityPresenter(this));
        consumer.accept(this);
        this.consumer = consumer;
    }

    @Override
    protected ToolbarScreenBinding inflateBinding(LayoutInflater inflater) {
        return ToolbarScreenBinding.inflate(inflater);
    }

    @Override
    public BaseTransitionActivity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delayed post below uses the current thread's looper, or the main looper when the
        // thread has none.
        lifecycle.attachView(this);
        //send accessibility for text
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::focusTitle, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lifecycle.detachView();
    }

    @Override
    protected void onConfigChanged(final Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // The size is the base title size divided by fontScale, capped at the maximum; with base
        // 60 px and max 48 px, fontScale 1.0 gives 48 and fontScale 2.0 gives 30.
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(dimensions.getDimensionPixelSize(DimenIds.titleTextSizeMax), dimensions.getDimensionPixelSize(DimenIds.titleTextSize) / newConfig.fontScale));
    }

    @Override
    protected void initData() {
        super.initData();
        // Each layout maps to one action by its position, not its name: the header goes back and
        // the other seven each open one external site.
        binding.headerLayout.setOnClickListener(this::onBackClicked);
        binding.bodyLayout.setOnClickListener(this::openZzsjmkSite);
        binding.actionLayout.setOnClickListener(this::openJmkSite);
        binding.detailsLayout.setOnClickListener(this::openPardubickySite);
        binding.statusLayout.setOnClickListener(this::openKarlovarskySite);
        binding.historyLayout.setOnClickListener(this::openPrahaSite);
        binding.footerLayout.setOnClickListener(this::openPlzenskySite);
        binding.buttonLayout.setOnClickListener(this::openOracleSite);
    }
}
