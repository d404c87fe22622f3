/*
 * Base presenter for a maintenance screen that fills a title, an icon and a message text, with
 * subclasses choosing the icon and title. The screen is rendered once on attach and again on every
 * ModelUpdatedEvent delivered on the main thread. The message comes from remote config under a key
 * suffixed with the saved language code, and falls back to the bundled maintenance text.
 */
package com.jalmetix.zachranka.core.ui.maintenance;

import androidx.annotation.Keep;

import events.ModelUpdatedEvent;

import app.locale.LocaleUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import presenterbase.BasePresenter;

import app.remoteconfig.RemoteConfigManager;

import app.resources2.ResourceIds;

import app.resources.ResourceHelper;

import app.verification.injection.VerificationView;

public abstract class BaseMaintenancePresenter
        extends BasePresenter<VerificationView> {

    private void showIcon() {
        if (hasModel()) {
            getModel().showMessageResource(getIconResource());
        }
    }
    ResourceHelper resources;
    private void showTitle() {
        if (hasModel()) {
            getModel().showErrorMessage(getTitle());
        }
    }
    private void showMessage() {
        if (hasModel()) {
            // The key is the fixed prefix plus the saved language code, e.g. a code "en" gives
            // "general_maintenancemessageen".
            String message = preferences.getString("general_maintenancemessage" + LocaleUtils.getSavedLanguage().getCode());

            // A missing or empty remote value both fall back to the bundled text.
            if (message == null || message.isEmpty()) {
                message = resources.getString(ResourceIds.maintenance_text);
            }
            getModel().showToast(message);
        }
    }
    @Override
    public void detach() {
        EventBus.getDefault().unregister(this);
        super.detach();
    }

    protected abstract int getIconResource();
    RemoteConfigManager preferences;
    public void attachView(VerificationView view) {
        super.attach(view);
        EventBus.getDefault().register(this);

        // Renders right away instead of waiting for the first event, so the screen is never blank
        // after attach.
        showTitle();
        showIcon();
        showMessage();
    }

    protected abstract String getTitle();
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(ModelUpdatedEvent event) {
        if (hasModel()) {
            showTitle();
            showIcon();
            showMessage();
        }
    }
}
