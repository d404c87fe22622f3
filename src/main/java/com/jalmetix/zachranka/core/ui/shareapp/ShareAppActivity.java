/*
 * Runs the share-app screen, offering a share chooser plus QR code screens for Android and iOS
 * store links. initViews builds the share component and hands this activity to its accept.
 * onCreate then attaches the presenter, which onDestroy detaches. initData wires four views: the
 * content area closes the screen, one secondary button opens the share chooser, the primary button
 * opens the Android store QR code and the other secondary button opens the iOS store QR code.
 */
package com.jalmetix.zachranka.core.ui.shareapp;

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

import application.App2;
import app.base2.BaseTransitionActivity;
import app.ui.binding.ToolbarButtonsBinding;
import app.callback.ViewConsumer;
import app.intents.IntentHelper;
import app.model.AppStore;
import app.resources.ResourceHelper;
import share.ShareAppPresenter;
import share.ShareAppView;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.ui.qrcode.QrCodeActivity;

import playservices.PlayServicesUtil;

/**
 * @class ShareAppActivity
 *
 * Implementation of share application activity
 */

public class ShareAppActivity extends BaseTransitionActivity<ToolbarButtonsBinding> implements ShareAppView {

    /**
     * These three fields are assigned through ShareAppInjector and must be set before onCreate
     * attaches the presenter.
     */
    IntentHelper shareIntentBuilder;
    ResourceHelper resources;
    ShareAppPresenter presenter;

    /**
     * Create share application intent
     *
     * @param ctx Application context
     * @return  Share application activity intent
     */
    public static Intent createIntent(final Context ctx) {
        return new Intent(ctx, ShareAppActivity.class);
    }

    /**
     * Handle close button click
     *
     * @param clickView Clicked view
     */
    private void onCloseClicked(final View clickView) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Handle share button click
     *
     * @param clickView Clicked view
     */
    void shareApp(final View clickView) {
        // IntentHelper builds the share intent around the share_message text, and the system
        // chooser wraps it under the share_title heading.
        startActivity(Intent.createChooser(shareIntentBuilder.createShareIntent(resources.getString(R.string.share_message)),
                resources.getString(R.string.share_title)));
    }

    /**
     * Handle app store click
     *
     * @param clickView Clicked view
     */
    private void onAppStoreClicked(final View clickView) {
        // Without Play Services and with a Huawei URL, the Huawei gallery QR code is shown.
        // Otherwise Google Play is used if its URL is non-null; when neither case holds, nothing
        // opens.
        if (!PlayServicesUtil.isAvailable(this) && AppStore.ANDROID_HUAWEI_APP_GALLERY.getStoreUrl() != null) {
            startActivity(QrCodeActivity.createIntent(this, resources.getString(R.string.store_qr_title), AppStore.ANDROID_HUAWEI_APP_GALLERY.getStoreUrl()));
        }
        else if (AppStore.ANDROID_GOOGLE_PLAY.getStoreUrl() != null) {
            startActivity(QrCodeActivity.createIntent(this, resources.getString(R.string.store_qr_title), AppStore.ANDROID_GOOGLE_PLAY.getStoreUrl()));
        }
    }

    /**
     * Handle iOS store click
     *
     * @param clickView Clicked view
     */
    private void onIosClicked(final View clickView) {
        // The iOS store URL is passed to the QR screen together with its title.
        startActivity(QrCodeActivity.createIntent(this, resources.getString(R.string.ios_qr_title), AppStore.IOS.getStoreUrl()));
    }

    /**
     *  Focus title for accessibility
     */
    private void announceTitle() {
        // Sends a focus accessibility event on toolbarSubtitle; onCreate posts this with a delay.
        binding.toolbarSubtitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public void initViews() {
        // Builds the share component from the app-wide component around this activity, hands the
        // activity to its accept and keeps the component in the inherited consumer field.
        ViewConsumer component = App2.getInstance().getComponent().createShareAppComponent(new ShareAppComponent.ShareAppComponentImpl(this));
        component.accept(this);

        consumer = component;
    }

    @Override
    protected ToolbarButtonsBinding inflateBinding(LayoutInflater inflater) {
        return ToolbarButtonsBinding.inflate(inflater);
    }

    @Override
    public BaseTransitionActivity getBaseActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached only after super.onCreate, and detached again in onDestroy.
        presenter.attach(this);

        // Focus title for accessibility
        final Handler activityHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        // Posted 500 ms later on this thread's looper, or on the main looper when the thread has
        // none.
        activityHandler.postDelayed(this::announceTitle, 500);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    protected void onConfigChanged(final Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // Size in px is min(max_text_size, scaled_text_size / fontScale); e.g. 30 px scaled size
        // at fontScale 1.5 gives 20 px.
        binding.toolbarSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(resources.getDimension(R.dimen.max_text_size), resources.getDimension(R.dimen.scaled_text_size) / newConfig.fontScale));
    }

    @Override
    protected void initData() {
        super.initData();
        // A click anywhere on the content area goes through the back dispatcher.
        binding.layoutContent.setOnClickListener(this::onCloseClicked);
        binding.toolbarSecondaryButton2.setOnClickListener(this::shareApp);
        binding.buttonPrimary.setOnClickListener(this::onAppStoreClicked);
        binding.toolbarSecondaryButton1.setOnClickListener(this::onIosClicked);
    }
}
