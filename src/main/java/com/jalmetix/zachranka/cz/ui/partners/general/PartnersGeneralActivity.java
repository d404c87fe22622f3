/*
 * A screen in a toolbar layout with one link: tapping the content layout opens a fixed web page,
 * and tapping the header acts as back. initViews gets the general subcomponent, which supplies the
 * URL opener, the GeneralPresenter and the dimension helper. The presenter is attached in onCreate
 * and detached in onDestroy. After a 500 ms delay, accessibility focus goes to titleText.
 */
package com.jalmetix.zachranka.cz.ui.partners.general;

import app.intents.IntentHelper;

import generalscreen.GeneralPresenter;
import generalscreen.GeneralView;

import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import application.App2;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.ui.binding.ToolbarConstraintBinding;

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

public class PartnersGeneralActivity extends BaseTransitionActivity implements GeneralView {

    /**
     * The intent has no extras.
     */
    static public Intent createIntent(Context context) {
        return new Intent(context, PartnersGeneralActivity.class);
    }

    /**
     * Package-private so PartnersGeneralInjector can assign these fields.
     */
    IntentHelper urlOpener;
    GeneralPresenter presenter;
    ResourceHelper dimensions;

    @Override
    public void initViews() {
        // accept receives this activity so the component can fill the fields above, and the
        // component is then kept in the inherited field.
        ViewConsumer activityComponent = App2.getInstance().appComponent()
                .plusPartnersGeneral(new PartnersGeneralComponent.PartnersGeneralModule(this));
        activityComponent.accept(this);
        component = activityComponent;
    }

    @Override
    protected ToolbarConstraintBinding inflateBinding(LayoutInflater inflater) {
        return ToolbarConstraintBinding.inflate(inflater);
    }

    @Override
    public BaseTransitionActivity getBaseActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must already be injected when super.onCreate returns.
        presenter.attach(this);

        // A thread without a looper gets null here, so the main looper is used instead.
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        new Handler(myLooper).postDelayed(this::focusTitle, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attach in onCreate.
        presenter.detach();
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        // For example, a scaledTextSize of 45 px at fontScale 1.5 gives 30 px. A small font scale
        // could push the result past maxTextSize, which then caps it.
        super.onConfigChanged(newConfig);
        ((ToolbarConstraintBinding) binding).titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                Math.min(dimensions.getDimensionPixelSize(DimenIds.maxTextSize),
                        dimensions.getDimensionPixelSize(DimenIds.scaledTextSize) / newConfig.fontScale));
    }

    // Moves accessibility focus to the title once the screen is shown.
    private void focusTitle() {
        ((ToolbarConstraintBinding) binding).titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    protected void initData() {
        // The header acts as back, and the content layout opens the single link.
        super.initData();
        ((ToolbarConstraintBinding) binding).header.setOnClickListener(this::navigateBack);
        ((ToolbarConstraintBinding) binding).contentLayout.setOnClickListener(this::openFoundation);
    }

    private void navigateBack(View v){
        // Uses the dispatcher so registered back callbacks run first.
        getOnBackPressedDispatcher().onBackPressed();
    }

    void openFoundation(View v) {
        urlOpener.openLink("https://www.foundation.example", this);
    }
}
