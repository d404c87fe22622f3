/*
 * Shows one alert in full. A caller builds the launch intent with the alert's primary key and
 * region, and initViews reads them back, builds a per-screen component around them and injects the
 * presenter and helpers. The presenter is attached in onCreate and detached in onDestroy. Between
 * those calls it pushes data in through showNotification and asks for a link to be opened through
 * openLink. Click listeners for the back area and the action button are wired in initData, and the
 * footer text size is recomputed on each configuration change.
 */
package com.jalmetix.zachranka.core.ui.notificationdetail;

import detail.NotificationDetailPresenter;
import detail.NotificationDetailView;

import application.App2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import app.base2.BaseTransitionActivity;
import app.ui.binding.MainScreenBinding;
import component.ActivityComponent;
import app.resources2.DimenIds;
import app.intents.IntentHelper;
import app.model.RescueRegion;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;

import format.DateFormats;

import timeutil.TimeConversions;

/**
 * Activity showing the details of an alert
 */
public class NotificationDetailActivity extends BaseTransitionActivity<MainScreenBinding> implements NotificationDetailView {
    /**
     * Extra keys shared by createIntent and initViews, so both sides must use the same strings.
     */
    private static final String NOTIFICATION_PK = "notificationPk";
    private static final String REGION = "region";
    /**
     * These are package-private so NotificationDetailActivityInjector can assign them, and they
     * stay null until initViews has injected them.
     */
    ResourceHelper themeHelper;
    IntentHelper linkHandler;
    NotificationDetailPresenter presenter;

    public static Intent createIntent(Context context, String notificationPk, RescueRegion region) {
        Intent intent = new Intent(context, NotificationDetailActivity.class);
        intent.putExtra(NOTIFICATION_PK, notificationPk);
        intent.putExtra(REGION, region);
        return intent;
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    void onDetailsClicked(View view) {
        presenter.openDetails();
    }

    @Override
    public void initViews() {
        String notificationPk = getIntent().getStringExtra(NOTIFICATION_PK);
        // The region travels as a Serializable extra. An intent built without it falls back to the
        // default region, so this path never hands the module a null region.
        RescueRegion region = (RescueRegion) getIntent().getSerializableExtra(REGION);
        if (region == null) {
            region = RescueRegion.getDefault();
        }
        // The primary key is not checked here: a null key is stored in the module and only fails
        // when NotificationPkFactory provides it.
        ActivityComponent component = App2.get().appComponent()
                .plus(new NotificationDetailComponent.NotificationDetailModule(this, notificationPk, region));
        component.inject(this);
        this.component = component;
    }

    @Override
    protected MainScreenBinding inflateBinding(LayoutInflater inflater) {
        return MainScreenBinding.inflate(inflater);
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    @Override
    public void showNotification(NotificationInfo notificationInfo) {
        binding.captionText.setText(notificationInfo.getTitle());
        binding.detailText.setText(notificationInfo.getMessage());
        binding.subtitleText.setText(DateFormats.formatDateTime(TimeConversions.fromDate(notificationInfo.getFireDate())));
        // Area names are joined with ", ", so areas named A and B give "A, B". With no areas the
        // title row is hidden rather than left blank.
        if (!notificationInfo.getAreas().isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (Area area : (java.util.List<Area>) notificationInfo.getAreas()) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(area.getLocalizedName());
            }
            binding.titleText.setText(builder.toString());
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
        // The action button, whose click calls presenter.openDetails, is shown only when the alert
        // has a URL.
        binding.actionButton.setVisibility(notificationInfo.getUrl() != null ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is used right after super.onCreate, so it must already be injected through
        // initViews at this point, or this call fails on a null field.
        presenter.attach(this);
        // Lets a long message scroll inside its own text view.
        binding.detailText.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attach in onCreate and runs after the base class has finished its own
        // teardown.
        presenter.detach();
    }

    @Override
    protected void onConfigChanged(final Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // The pixel size is the smaller of the max title size and the title size divided by
        // fontScale. With a base of 40 px and a max of 30 px, that gives 30 px at scale 1.0 and 20
        // px at scale 2.0.
        binding.footerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(themeHelper.getDimensionPixelSize(DimenIds.titleMaxTextSize),
                themeHelper.getDimensionPixelSize(DimenIds.titleTextSize) / newConfig.fontScale));
    }

    @Override
    protected void initData() {
        super.initData();
        // Tapping the content area behaves like the back button.
        binding.contentLayout.setOnClickListener(this::onBackClicked);
        binding.actionButton.setOnClickListener(this::onDetailsClicked);
    }

    @Override
    public void openLink(String url) {
        linkHandler.openLink(url, this);
    }
}
