/*
 * A mostly static screen in an image-list layout. Six tappable areas each open a fixed web page
 * through the URL opener, and the header acts as back. initViews gets the auspices subcomponent,
 * which supplies the DetailScreen presenter, the URL opener and the dimension helper. The
 * presenter is bound in onCreate and detached in onDestroy. Shortly after creation a delayed event
 * moves accessibility focus to secondLabel, whose text size also follows the system font scale.
 */
package com.jalmetix.zachranka.cz.ui.partners.auspices;

import app.intents.IntentHelper;

import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import app.detail.DetailScreen;
import app.detail.DetailScreenView;
import application.App2;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.ui.binding.ImageListBinding;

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

public class PartnersAuspicesActivity extends BaseTransitionActivity implements DetailScreenView {

    /**
     * No extras are put in the intent.
     */
    static public Intent createIntent(Context context) {
        return new Intent(context, PartnersAuspicesActivity.class);
    }

    /**
     * Package-private so PartnersAuspicesInjector can assign these three fields.
     */
    DetailScreen presenter;
    IntentHelper urlOpener;
    ResourceHelper dimensions;

    @Override
    public void initViews() {
        // accept receives this activity so the component can fill the fields above, and the
        // component is then kept in the inherited field.
        ViewConsumer activityComponent = App2.getInstance().appComponent()
                .plusPartnersAuspices(new PartnersAuspicesComponent.PartnersAuspicesModule(this));
        activityComponent.accept(this);
        component = activityComponent;
    }

    @Override
    protected ImageListBinding inflateBinding(LayoutInflater inflater) {
        return ImageListBinding.inflate(inflater);
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindView runs after super.onCreate and needs the presenter to be injected by then.
        presenter.bindView(this);

        // On a thread without a looper, myLooper is null, so the main looper is used instead.
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        // Posts the focus event 500 ms later, after the layout is shown.
        new Handler(myLooper).postDelayed(this::focusTitle, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with bindView in onCreate.
        presenter.detach();
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        // For example, a scaledTextSize of 36 px at fontScale 1.5 gives 24 px. At a small scale
        // such as 0.6 it would be 60 px, so maxTextSize caps it.
        super.onConfigChanged(newConfig);
        ((ImageListBinding) binding).secondLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                Math.min(dimensions.getDimensionPixelSize(DimenIds.maxTextSize),
                        dimensions.getDimensionPixelSize(DimenIds.scaledTextSize) / newConfig.fontScale));
    }

    // Moves accessibility focus to the title once the screen is shown.
    private void focusTitle() {
        ((ImageListBinding) binding).secondLabel.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    protected void initData() {
        // Each of the six rows and bottom areas is tied to one link method, so renaming a view in
        // the layout binding means rewiring it here.
        super.initData();
        ((ImageListBinding) binding).headerLayout.setOnClickListener(this::navigateBack);
        ((ImageListBinding) binding).bottomCenter.setOnClickListener(this::openEmsAssociation);
        ((ImageListBinding) binding).bottomRight.setOnClickListener(this::openRegionalEms);
        ((ImageListBinding) binding).thirdRow.setOnClickListener(this::openWaterRescue);
        ((ImageListBinding) binding).secondRow.setOnClickListener(this::openMountainRescue);
        ((ImageListBinding) binding).firstRow.setOnClickListener(this::openCprCouncil);
        ((ImageListBinding) binding).bottomLeft.setOnClickListener(this::openRescueNgo);
    }

    private void navigateBack(View v){
        // Uses the dispatcher so registered back callbacks get the event first.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Each open method ignores the tapped view and passes this activity as the context for the
     * link.
     */
    void openEmsAssociation(View v) {
        urlOpener.openLink("https://www.ems-association.example", this);
    }

    void openRegionalEms(View v) {
        urlOpener.openLink("https://www.regional-ems.example", this);
    }

    void openWaterRescue(View v) {
        urlOpener.openLink("https://www.water-rescue.example", this);
    }

    void openMountainRescue(View v) {
        urlOpener.openLink("https://www.mountain-rescue.example", this);
    }

    void openCprCouncil(View v) {
        urlOpener.openLink("https://www.cpr-council.example", this);
    }

    void openRescueNgo(View v) {
        urlOpener.openLink("https://www.rescue-ngo.example", this);
    }

}
