/*
 * Shows the partner list: a RecyclerView whose items arrive from PartnersPresenter through
 * showPartners. Links and intents that the presenter asks for go back out through openUrl and
 * openIntent. initViews gets a partners subcomponent from the app component, and that subcomponent
 * supplies the adapter, URL opener, presenter and dimension helper. onCreate uses the adapter and
 * presenter straight away, so both must be set by then. The presenter is attached in onCreate and
 * detached in onDestroy.
 */
package com.jalmetix.zachranka.cz.ui.partners;

import app.intents.IntentHelper;

import partnerlist.PartnersAdapter;
import partnerlist.PartnersPresenter;
import partnerlist.PartnersView;

import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import application.App2;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import app.ui.binding.RecyclerToolbarBinding;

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

public class PartnersActivity extends BaseTransitionActivity implements PartnersView {

    /**
     * The intent carries no extras, because the screen needs nothing from its caller.
     */
    static public Intent createIntent(Context context) {
        return new Intent(context, PartnersActivity.class);
    }

    /**
     * Package-private so that PartnersActivityInjector, in the same package, can assign this field
     * and the three below it.
     */
    PartnersAdapter adapter;
    IntentHelper urlOpener;
    PartnersPresenter presenter;
    ResourceHelper dimensions;

    @Override
    public void initViews() {
        // accept receives this activity so the component can fill the fields above, and the
        // component is then kept in the inherited field.
        ViewConsumer activityComponent = App2.getInstance().appComponent()
                .plusPartners(new PartnersActivityComponent.PartnersActivityModule(this));
        activityComponent.accept(this);
        component = activityComponent;
    }

    @Override
    protected RecyclerToolbarBinding inflateBinding(LayoutInflater inflater) {
        return RecyclerToolbarBinding.inflate(inflater);
    }

    @Override
    public void showPartners(List items) {
        // Hands the presenter's list to the adapter unchanged and untyped, replacing what it
        // showed before.
        adapter.setItems(items);
    }

    @Override
    public void openUrl(String url) {
        // Passes this activity as the context for opening the link.
        urlOpener.openLink(url, this);
    }

    @Override
    public BaseTransitionActivity getBaseActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(ResourceIds.partnersTitle);
        ((RecyclerToolbarBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerToolbarBinding) binding).recyclerView.setAdapter(adapter);
        // The presenter is attached only after the recycler has its layout manager and adapter, so
        // items pushed at once land in a working list.
        presenter.attach(this);

        // myLooper is null on a thread without a looper, so the main looper is used as a fallback
        // to keep the Handler constructor from failing.
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        // The 500 ms delay lets the screen appear before the focus event is sent.
        new Handler(myLooper).postDelayed(this::focusTitle, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attach in onCreate.
        presenter.detach();
    }

    @Override
    public void openIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        // Size is scaledTextSize divided by fontScale, capped at maxTextSize. For example, 40 px
        // at fontScale 1.25 gives 32 px, while fontScale 0.5 gives 80 px, which a 48 px cap cuts
        // to 48. The pixel unit stops Android from scaling the result again.
        super.onConfigChanged(newConfig);
        ((RecyclerToolbarBinding) binding).emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                Math.min(dimensions.getDimensionPixelSize(DimenIds.maxTextSize),
                        dimensions.getDimensionPixelSize(DimenIds.scaledTextSize) / newConfig.fontScale));
    }

    // Moves accessibility focus to the title once the screen is shown.
    private void focusTitle() {
        ((RecyclerToolbarBinding) binding).emptyText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    protected void initData() {
        // A tap anywhere on the content layout acts as a back press.
        super.initData();
        ((RecyclerToolbarBinding) binding).contentLayout.setOnClickListener(this::navigateBack);
    }

    private void navigateBack(View v){
        // Going through the dispatcher lets registered back callbacks run before the default
        // finish.
        getOnBackPressedDispatcher().onBackPressed();
    }
}
