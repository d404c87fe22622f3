/*
 * Shows an explanation card for one ServiceType, opened by an Intent whose two extras carry the
 * topic and a confirmation flag. initPresenter reads those extras, builds an ExplanationComponent
 * from them and passes the activity to its accept. Only ExplanationMembersInjector sets presenter,
 * navigator and resourceProvider. onCreate then themes the views, asks the presenter to render
 * into this view and queues a delayed accessibility focus on the heading. The presenter drives the
 * screen back through the ToggleView callbacks, and setDetailVisible ends the screen with a result
 * code.
 */
package com.jalmetix.zachranka.core.ui.explanation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import application.App2;
import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import app.intents.IntentHelper;
import app.resources.ResourceHelper;
import app.ui.binding.CardFormBinding;
import presenter2.TogglePresenter;
import presenter2.ToggleView;
import types.ServiceType;

public abstract class ExplanationActivityBase extends BaseTransitionActivity<CardFormBinding> implements ToggleView{

    ResourceHelper resourceProvider;
    TogglePresenter presenter;
    IntentHelper navigator;

    /**
     * Opens the screen with no confirmation requested, by passing false through the confirmation
     * variant.
     */
    public static Intent createIntent(Context context, ServiceType topic) {
        return createIntentWithConfirmation(context, topic, false);
    }

    public static Intent createIntentWithConfirmation(Context context, ServiceType topic, boolean isRequested) {
        Intent intent = new Intent(context, ExplanationActivity.class);
        // These key strings must match the ones read in initPresenter. A missing topic reads back
        // as null, and ExplanationTopicProvider then throws.
        intent.putExtra("explanationTopic", topic);
        intent.putExtra("isConfirmationRequested", isRequested);
        return intent;
    }

    private void onPrimaryButtonClick(View view) {
        presenter.collapse();
    }

    private void onSecondaryButtonClick(View view) {
        presenter.expand();
    }

    private void onLinkButtonClick(View view) {
        presenter.showLocation();
    }

    private void onCloseButtonClick(View view) {
        presenter.toggle();
    }

    private void focusHeading() {
        binding.label2.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * The button is enabled only while the box is checked and is drawn as disabled when unchecked,
     * so both button states follow the checkbox together.
     */
    @Override
    public void setChecked(boolean isChecked) {
        binding.checkbox.setChecked(isChecked, true);
        binding.button.setEnabled(isChecked);
        binding.button.setVisuallyDisabled(!isChecked);
    }

    @Override
    public void setLabels(String string1, String string2, String string4) {
        binding.label2.setText(string1);
        binding.caption.setText(string2);
        binding.text.setText(string4);
    }

    @Override
    protected CardFormBinding inflateBinding(LayoutInflater inflater) {
        return CardFormBinding.inflate(inflater);
    }

    protected void applyTheme() {
        setupTransitions();
    }

    /**
     * Reads the extras written by createIntentWithConfirmation. The flag defaults to false when
     * absent.
     */
    protected void initPresenter(ExplanationActivity activity) {
        ServiceType topic = (ServiceType) getIntent().getSerializableExtra("explanationTopic");
        boolean isRequested = getIntent().getBooleanExtra("isConfirmationRequested", false);
        ViewConsumer consumer = App2.getInstance().getAppComponent().explanationComponent(new ExplanationComponent.ExplanationModule(activity, topic, isRequested));
        consumer.accept(activity);
        this.consumer = consumer;
    }

    @Override
    public void setLocationVisible(boolean visible) {
        binding.actionButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setExpandable(boolean expandable) {
        binding.innerContainer.setVisibility(expandable ? View.VISIBLE : View.GONE);
        // The image goes INVISIBLE rather than GONE, so it keeps its layout space while the inner
        // container collapses.
        binding.image.setVisibility(expandable ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    @Override
    public void showLocationText(String locationText) {
        navigator.openLink(locationText, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTheme();
        // presenter is read here, so the injector must already have set it; otherwise this throws
        // a NullPointerException.
        this.presenter.render(this);

        // Posts focusHeading 500 ms later on the calling thread's looper, or on the main looper if
        // this thread has none. The focus event is therefore sent after onCreate returns rather
        // than during it.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(ExplanationActivityBase.this::focusHeading, 500);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with render in onCreate; detach runs after the base class teardown.
        presenter.detach();
    }

    @Override
    protected void initData() {
        super.initData();
        // An image click calls collapse, a button click calls expand, an action button click calls
        // showLocation, and an inner container click calls toggle on the presenter.
        binding.image.setOnClickListener(this::onPrimaryButtonClick);
        binding.button.setOnClickListener(this::onSecondaryButtonClick);
        binding.actionButton.setOnClickListener(this::onLinkButtonClick);
        binding.innerContainer.setOnClickListener(this::onCloseButtonClick);
    }

    @Override
    public void setDetailVisible(boolean visible) {
        // true finishes with RESULT_OK and false with RESULT_CANCELED; either way the screen
        // closes with its exit transition.
        setResult(visible ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        finishAfterTransition();
    }
}
