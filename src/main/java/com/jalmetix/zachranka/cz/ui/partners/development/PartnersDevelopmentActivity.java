/*
 * A screen in a toolbar layout whose body, extra container, actions and footer each open a fixed
 * web page, while the header acts as back. initViews gets the development subcomponent, which
 * supplies the ContactPresenterBase, the URL opener and the dimension helper. The presenter is
 * attached in onCreate, after super.onCreate, and detached in onDestroy. Half a second after
 * creation, accessibility focus is moved to titleText, whose size is recomputed on each
 * configuration change from the font scale.
 */
package com.jalmetix.zachranka.cz.ui.partners.development;

import app.intents.IntentHelper;

import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import application.App2;
import app.outing.presenter.ContactPresenterBase;
import app.outing.presenter.ContactPresenterComponent;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.ui.binding.ToolbarLayoutBinding;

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

public class PartnersDevelopmentActivity extends BaseTransitionActivity implements ContactPresenterComponent {

    /**
     * Builds a plain intent with no extras.
     */
    static public Intent createIntent(Context context) {
        return new Intent(context, PartnersDevelopmentActivity.class);
    }

    /**
     * Package-private so PartnersDevelopmentInjector can set these fields.
     */
    ContactPresenterBase presenter;
    IntentHelper urlOpener;
    ResourceHelper dimensions;

    @Override
    public void initViews() {
        // accept receives this activity so the component can fill the fields above, and the
        // component is then stored in the inherited field.
        ViewConsumer activityComponent = App2.getInstance().appComponent()
                .plusPartnersDevelopment(new PartnersDevelopmentComponent.PartnersDevelopmentModule(this));
        activityComponent.accept(this);
        component = activityComponent;
    }

    @Override
    protected ToolbarLayoutBinding inflateBinding(LayoutInflater inflater) {
        return ToolbarLayoutBinding.inflate(inflater);
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the presenter to be injected before this point.
        presenter.attachPresenter(this);

        // Falls back to the main looper when the current thread has none.
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        // The focus event waits 500 ms so the screen is visible first.
        new Handler(myLooper).postDelayed(this::focusTitle, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachPresenter in onCreate.
        presenter.detach();
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        // Pixel size is scaledTextSize over fontScale, but no more than maxTextSize. For example,
        // 42 px at fontScale 1.4 gives 30 px. Setting it in px keeps Android from applying the
        // font scale a second time.
        super.onConfigChanged(newConfig);
        ((ToolbarLayoutBinding) binding).titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                Math.min(dimensions.getDimensionPixelSize(DimenIds.maxTextSize),
                        dimensions.getDimensionPixelSize(DimenIds.scaledTextSize) / newConfig.fontScale));
    }

    // Moves accessibility focus to the title once the screen is shown.
    private void focusTitle() {
        ((ToolbarLayoutBinding) binding).titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    protected void initData() {
        // Four layout areas map to four link methods, and the header maps to back.
        super.initData();
        ((ToolbarLayoutBinding) binding).header.setOnClickListener(this::navigateBack);
        ((ToolbarLayoutBinding) binding).body.setOnClickListener(this::openDeveloper);
        ((ToolbarLayoutBinding) binding).extraContainer.setOnClickListener(this::openStudioOne);
        ((ToolbarLayoutBinding) binding).actions.setOnClickListener(this::openStudioTwo);
        ((ToolbarLayoutBinding) binding).footer.setOnClickListener(this::openStudioThree);
    }

    private void navigateBack(View v){
        // Uses the dispatcher so registered callbacks see the back press.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Each open method ignores the tapped view and opens its link with this activity as the
     * context.
     */
    void openDeveloper(View v) {
        urlOpener.openLink("https://www.app-developer.example", this);
    }

    void openStudioOne(View v) {
        urlOpener.openLink("https://www.studio-one.example", this);
    }

    void openStudioTwo(View v) {
        urlOpener.openLink("https://www.studio-two.example", this);
    }

    void openStudioThree(View v) {
        urlOpener.openLink("https://www.studio-three.example", this);
    }
}
