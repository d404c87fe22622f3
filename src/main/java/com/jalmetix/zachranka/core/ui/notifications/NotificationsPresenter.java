/*
 * Loads the alert list and decides when the backing stores must be refreshed first. refresh either
 * loads straight away or, when areas were saved or a store is outdated, refreshes every alert
 * region's stores and then loads. Results reach the view on the UI thread. needsReload is shared
 * between onAreasSaved, loadAllData and resetAndLoad, and an EventBus event also triggers a plain
 * reload.
 */
package com.jalmetix.zachranka.core.ui.notifications;

import overview.NotificationsView;

import androidx.annotation.Keep;

import app.alerts.WarningAlertLoader;
import app.model.wrapper.BooleanHolder;
import app.model.AppRegionPreferences;
import app.model.RescueRegion;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

import org.greenrobot.eventbus.ThreadMode;

import presenterbase.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import rx.usecase.ErrorLoggingMaybeObserver;
import org.greenrobot.eventbus.EventBus;

public class NotificationsPresenter extends BasePresenter<NotificationsView> {
    WarningAlertLoader repository;
    DataStore sessionStore;
    NotificationStore areaStore;
    /**
     * Set by onAreasSaved and cleared only in resetAndLoad, which runs after a full store refresh.
     */
    private boolean needsReload = false;

    private void resetAndLoad() {
        needsReload = false;
        loadNotifications();
    }

    private void loadNotifications() {
        repository.execute(new ErrorLoggingMaybeObserver<List<NotificationInfo>>() {
            @Override
            public void onSuccess(List<NotificationInfo> notifications) {
                super.onSuccess(notifications);
                // onSuccess may run off the main thread, so view updates are posted to the UI
                // thread. The view is checked again when the posted code runs, because it may have
                // detached in between.
                if (hasModel()) {
                    getModel().getScreenData().runOnUiThread(() -> deliverResults(notifications));
                }
            }

            private void deliverResults(List<NotificationInfo> notifications) {
                if (hasModel()) {
                    getModel().setLoading(false);
                    getModel().showNotifications(notifications);
                }
            }
        });
    }

    private void loadAllData() {
        List observables = new ArrayList<>();
        // Each alert region contributes two sources, so two regions give four. needsReload is
        // passed only to the notification source; the area source always receives false.
        for (RescueRegion region : AppRegionPreferences.alertRegions) {
            observables.add(sessionStore.observeAreas(region, false));
            observables.add(areaStore.observeNotifications(region, needsReload));
        }
        // refresh the stores of every alert region in the background, then reload the list
        H9.s_2.s(observables).e().r()
                .y(Z9.a_2.d())
                .q(G9.b_2.d())
                .l(this::resetAndLoad)
                .u();
    }

    public void bindView(NotificationsView view) {
        super.attach(view);
        // Registering on EventBus is what lets onMessageEvent receive BooleanHolder events.
        EventBus.getDefault().register(this);
    }

    public void onAreasSaved() {
        this.needsReload = true;
    }

    public void onNotificationClicked(NotificationInfo notification) {
        if (hasModel()) {
            getModel().openDetail(notification);
        }
    }

    public void refresh() {
        // For example, with no saved areas and neither store outdated, the indicator is hidden and
        // the list loads directly. If any one of the three conditions holds, the indicator is
        // shown and the stores are refreshed first.
        if (!needsReload && !sessionStore.isAnyOutdated() && !areaStore.isAnyOutdated()) {
            if (hasModel()) {
                getModel().setLoading(false);
            }
            loadNotifications();
        } else {
            if (hasModel()) {
                getModel().setLoading(true);
            }
            loadAllData();
        }
    }

    @Keep
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BooleanHolder event) {
        loadNotifications();
    }

}
