/*
 * Presenter for a locator screen that shows a status line built from the session store and keeps
 * the chosen region in the region preferences. attachView shows the flag for the stored region and
 * then subscribes to the event bus. Each BaseModelHolder event, delivered on the main thread,
 * re-renders the status the same way refreshLocation does. Region changes, the region picker and
 * the terms-of-use check all go through the view, and every view call is guarded by hasModel(), so
 * calls made while no view is attached do nothing. The injected fields must be set before
 * attachView, which reads selection.
 */
package com.jalmetix.zachranka.core.ui.locator;

import androidx.annotation.Keep;

import app.model2.AlertConfig;

import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;
import com.jalmetix.zachranka.core.data.store.PoiStore;

import app.model.wrapper.BaseModelHolder;

import format.DateFormats;

import app.locator.LocatorView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import presenterbase.DetailPresenter;

import app.model.AppRegionPreferences;
import app.model.RescueRegion;

import app.resources2.ResourceIds;

import app.resources.ResourceHelper;

import yb.g_2;

import java.util.ArrayList;

public class BaseLocatorPresenter
        extends DetailPresenter<LocatorView> {

    /**
     * Uses the dated toast only when the session reports updated and also has a timestamp; updated
     * but with a null timestamp still falls back to the not-located text.
     */
    private String locationLabel() {
        g_2 updated = session.getUpdatedAt();
        return session.isUpdated() && updated != null ?
                resources.getFormattedString(ResourceIds.locator_really_located_toast, DateFormats.formatShortDateTime(updated))
                : resources.getString(ResourceIds.locator_not_located_toast);
    }

    private boolean isSessionActive() {
        return session.isUpdated();
    }
    AppRegionPreferences selection;
    @Override
    public void detach() {
        // Unregisters before the base detach so the bus stops holding and calling this presenter
        // once the view is gone.
        EventBus.getDefault().unregister(this);
        super.detach();
    }
    GuardianAngelStore session;
    public void attachView(LocatorView view) {
        super.attach(view);
        view.showFlag(selection.getRegion());
        // Registers last, so events can only arrive after the view is attached and the flag is
        // shown.
        EventBus.getDefault().register(this);
    }
    PoiStore dataStore;
    public void showLocation(AlertConfig alert) {
        if (hasModel()) {
            getModel().openCategory(alert);
        }
    }
    public void selectLocation(RescueRegion region) {
        // Reference comparison, so re-selecting the current region neither writes preferences nor
        // redraws the view.
        if (selection.getRegion() != region) {
            selection.setRegion(region);
            if (hasModel()) {
                getModel().showRegion(region);
            }
        }
    }
    ResourceHelper resources;
    public void acceptTermsOfUse() {
        if (hasModel()) {
            // This key must match the one read in checkTermsOfUse; once written, later checks open
            // support directly.
            style.write("com.jalmetix.zachranka.cz.guardianAngel.termsOfUseAccepted", true);
            getModel().openSupport();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(BaseModelHolder event) {
        if (!hasModel()) {
            return;
        }
        getModel().showStatus(isSessionActive(), locationLabel());
    }
    public void showLocationPicker() {
        if (hasModel()) {
            // Passes a fresh copy of the static region list, so the view cannot change the shared
            // list.
            getModel().openRegionPicker(selection.getRegion(), new ArrayList<>(AppRegionPreferences.hungaryRegions));
        }
    }
    public void checkTermsOfUse() {
        if (!hasModel()) {
            return;
        }
        // Defaults to false when the key was never written; the cast unboxes, so any stored value
        // under this key must be a Boolean.
        boolean accepted = (boolean) style.readOrDefault(
                "com.jalmetix.zachranka.cz.guardianAngel.termsOfUseAccepted",
                false);
        if (accepted) {
            getModel().openSupport();
        } else {
            getModel().openExplanation();
        }
    }
    public void refreshLocation() {
        if (!hasModel()) {
            return;
        }
        getModel().showStatus(isSessionActive(), locationLabel());
        // Same status render as the event handler, plus making the button visible.
        getModel().setButtonVisible(true);
    }
}
