/*
 * Presenter for the tab bar screen: it picks which stored or newly built notification to surface
 * when a tab is selected, computes the title and header badges, and handles taps and actions on
 * rate-app, informational, outing confirmation and guardian angel notifications. Confirming an
 * outing sends it through RescueService, stores the server copy, cancels its alarms and may resend
 * the guardian angel status before refreshing the view. When that server call fails, the outing's
 * id and region are parked in pendingId and pendingFilter for confirmPendingOuting and
 * showOutingDetails to pick up later. Every call on the DetailView is guarded by hasModel(), and
 * the dependency fields are filled by TabBarPresenterInjector after construction.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import H9.s_2;
import H9.t_2;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.OutingStore;

import app.data.ListResponse;
import app.dataset.GuardianAngelUpdate2;
import app.dataset.OutingDataset;
import app.emergency3.OutingMessage;
import app.guardian.GuardianAngelUpdateUseCase;
import app.model.DeepLinkScreen;
import app.model.NotificationType;
import app.model.RescueRegion;
import guardian.angel.GuardianAngel2;
import alarm.AlarmHandler;
import notifications.NotificationSender;
import outing2.Outing2;
import network.NetworkPolicy;
import rescue.RescueService;
import rx.usecase.ErrorLoggingCompletableObserver;
import rx.usecase.ErrorLoggingMaybeObserver;
import storage.HawkStore;
import timeutil.TimeConversions;
import ui.Lists;
import ui.DetailView;
import update.AppUpdateChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public class TabBarPresenterImpl extends BaseTabBarPresenter {
    /**
     * Item id of an outing whose server confirmation failed, or null when nothing is parked; set
     * in the onError branch of handleNotificationAction and cleared by confirmPendingOuting.
     */
    private Integer pendingId = null;
    /**
     * Region paired with pendingId; it is reset to the default region whenever pendingId is
     * cleared.
     */
    private RescueRegion pendingFilter = RescueRegion.getDefault();
    /**
     * These dependencies are assigned after construction by TabBarPresenterInjector, so the
     * constructor must not use them.
     */
    RescueService rescueService;
    DeviceInfo appVersionProvider;
    HawkStore preferences;
    NotificationStore notificationStore;
    GuardianAngelUpdateUseCase dataLoader;
    GuardianAngelStore sessionStore;
    NotificationSender notificationTracker;
    AlarmHandler notificationCache;
    AppUpdateChecker settings;
    OutingStore outingStore;
    OutingMessage formatter;

    /**
     * Restores the route category and params from the tab bar arguments and keeps the
     * already-opened flag in alarmShown.
     */
    public TabBarPresenterImpl(DeepLinkScreen category, HashMap params, boolean alreadyOpened) {
        restoreRoute(category, params);
        this.alarmShown = alreadyOpened;
    }

    /**
     * Both the alarm handler and the notification sender get each cancel, so neither keeps the
     * notification. The confirmation notification is cancelled whenever it can be built, but the
     * guardian angel one is cancelled only while the outing's guardian angel is active; a null
     * notification is skipped.
     */
    private void clearOutingNotifications(Outing2 outing) {
        NotificationInfo confirmAlarm = outing.buildConfirmNotification(this.context);
        if (confirmAlarm != null) {
            this.notificationCache.cancel(confirmAlarm);
            this.notificationTracker.cancel(confirmAlarm);
        }
        NotificationInfo reminderAlarm = outing.buildGuardianAngelNotification(this.context);
        if (reminderAlarm != null && outing.isGuardianAngelActive()) {
            this.notificationCache.cancel(reminderAlarm);
            this.notificationTracker.cancel(reminderAlarm);
        }
    }

    /**
     * The confirm target's confirmation notification wins when it can be built. Otherwise the
     * first pending outing with an active guardian angel whose notification has no stored entry is
     * written to the store and returned. It returns null when neither case applies.
     */
    private NotificationInfo findActiveNotification() {
        Outing2 confirmTarget = this.outingStore.getConfirmTarget();
        if (confirmTarget != null) {
            NotificationInfo exactAlarm = confirmTarget.buildConfirmNotification(this.context);
            if (exactAlarm != null) {
                return exactAlarm;
            }
        }
        // First outing with an active guardian angel whose notification is not stored yet
        Iterator<Outing2> it = this.outingStore.getPendingOutings().iterator();
        Outing2 pendingOuting;
        // The loop leaves pendingOuting null only when the iterator runs out, so a non-null value
        // after it means a match was found.
        while (true) {
            if (!it.hasNext()) {
                pendingOuting = null;
                break;
            }
            pendingOuting = it.next();
            if (!pendingOuting.isGuardianAngelActive()) {
                continue;
            }
            NotificationInfo pendingOutingNotification = pendingOuting.buildGuardianAngelNotification(this.context);
            // Outings whose notification cannot be built or is already stored are skipped, and the
            // search goes on.
            if (pendingOutingNotification != null && this.notificationStore.findNotification(pendingOutingNotification.getKey(), pendingOutingNotification.region) == null) {
                break;
            }
        }
        if (pendingOuting != null) {
            // The notification is built again here because the one from the loop is scoped to the
            // loop body.
            NotificationInfo pendingOutingNotification = pendingOuting.buildGuardianAngelNotification(this.context);
            if (pendingOutingNotification != null) {
                // The store write is subscribed with an observer that only logs errors, so the
                // notification is returned without waiting for the write to finish.
                this.notificationStore.updateNotification(pendingOutingNotification, false, true, pendingOutingNotification.region).b(new ErrorLoggingCompletableObserver() {});
                return pendingOutingNotification;
            }
        }
        return null;
    }

    /**
     * If the session is not updated or has no status, this returns s_2.m with a bare Throwable and
     * makes no call. Otherwise the request is built right away from the status and model at this
     * moment, and runRescueCall runs inside s_2.f with the emitter it supplies.
     */
    private s_2 buildRescueChain() {
        Integer status = this.sessionStore.getStatus();
        if (!this.sessionStore.isUpdated() || status == null) {
            return s_2.m(new Throwable());
        }
        GuardianAngel2 model = this.sessionStore.getModel();
        GuardianAngelUpdate2 request = GuardianAngelUpdate2.create(status, true, model);
        return s_2.f((emitter) -> {
            runRescueCall(request, emitter);
        });
    }

    /**
     * TabBarRescueCallback clears the session's updatedAt and passes the result or error on to the
     * emitter.
     */
    private void runRescueCall(GuardianAngelUpdate2 request, t_2 emitter) {
        this.dataLoader.withRequest(request).d(new TabBarRescueCallback(this, emitter));
    }

    /**
     * The loading state is shown before the refresh is requested, so the view shows progress while
     * it reloads.
     */
    private void refreshTabBar() {
        if (!hasModel()) {
            return;
        }
        ((DetailView) getModel()).showLoading();
        ((DetailView) getModel()).refresh();
    }

    /**
     * Used from the outing update callbacks in handleNotificationAction; the refresh is handed to
     * the screen's UI thread instead of touching the view directly.
     */
    private void refreshOnUiThread() {
        if (!hasModel()) {
            return;
        }
        ((DetailView) getModel()).getScreenData().runOnUiThread(() -> refreshTabBar());
    }

    /**
     * At most one notification is surfaced per presenter: once navigated is true, later calls do
     * nothing. On the alarm tab, NetworkPolicy.isAllowed() must also pass.
     */
    @Override
    protected void onTabSelected() {
        if (!this.navigated && (this.currentTab != DeepLinkScreen.ALARM || NetworkPolicy.isAllowed())) {
            boolean mountainRescueTab = this.currentTab == DeepLinkScreen.MOUNTAIN_RESCUE;
            NotificationInfo nextAlarm = null;
            // On the mountain rescue tab, a stored outing confirmation or guardian angel
            // notification comes first, and findActiveNotification is asked only when there is
            // none.
            if (mountainRescueTab && (nextAlarm = this.notificationStore.findNextNotificationFiltered(Lists.listOf(NotificationType.OUTING_CONFIRM, NotificationType.OUTING_GUARDIAN_ANGEL), false)) == null) {
                nextAlarm = findActiveNotification();
            }
            // Local notifications are the fallback on every tab, including mountain rescue when
            // nothing outing-related was found.
            if (nextAlarm == null) {
                nextAlarm = this.notificationStore.findNextNotificationFiltered(Collections.singletonList(NotificationType.LOCAL), false);
            }
            // navigated is set only when the view accepts the notification, so a rejected one
            // leaves later selections free to try again; an accepted one is marked shown and
            // saved.
            if (nextAlarm != null && hasModel() && ((DetailView) getModel()).isNotificationValid(nextAlarm)) {
                this.navigated = true;
                nextAlarm.setShown(true);
                this.notificationStore.saveNotification(nextAlarm, true, nextAlarm.region).b(new ErrorLoggingCompletableObserver() {});
            }
        }
    }

    @Override
    protected void refreshBadges() {
        if (!hasModel()) {
            return;
        }
        ArrayList<NotificationInfo> alarms = new ArrayList();
        for (NotificationInfo alarm : this.notificationStore.getAllNotifications()) {
            yb.g_2 afterEnds = TimeConversions.fromDate(alarm.getDate()).R(5L);
            // A notification counts only when it is unread, is an outing confirmation or guardian
            // angel notification, and passes both time comparisons of afterEnds against now.
            if (!alarm.isRead() && (afterEnds.x(TimeConversions.now()) || afterEnds.y(TimeConversions.now())) && (afterEnds.e0(86400L).w(TimeConversions.now()) || afterEnds.e0(86400L).y(TimeConversions.now())) && (alarm.getNotificationType() == NotificationType.OUTING_CONFIRM || alarm.getNotificationType() == NotificationType.OUTING_GUARDIAN_ANGEL)) {
                alarms.add(alarm);
            }
        }
        // Zero matches clear the title badge with null instead of showing "0"; three matches show
        // "3". The header badge shows "1" only when an app update is available.
        if (alarms.isEmpty()) {
            ((DetailView) getModel()).showTitle(null);
        } else {
            ((DetailView) getModel()).showTitle(alarms.size() + "");
        }
        ((DetailView) getModel()).showHeader(this.settings.isUpdateAvailable() ? "1" : null);
    }

    /**
     * When mountain rescue is already the current tab, it is not selected again.
     */
    public void switchToMountainRescue() {
        if (this.currentTab != DeepLinkScreen.MOUNTAIN_RESCUE) {
            selectTab(DeepLinkScreen.MOUNTAIN_RESCUE);
        }
    }

    /**
     * The notification is cancelled in both the alarm handler and the sender before its type is
     * checked; any type other than the rate-app local item and outing confirmation stops after
     * that cancel.
     */
    public void handleNotificationTap(NotificationInfo alarm) {
        this.notificationCache.cancel(alarm);
        this.notificationTracker.cancel(alarm);
        if (alarm.getTypeCode() == NotificationType.LOCAL.getCode() && alarm.getItemId() == 1) {
            // The rate-app notification is handled once per app version
            String stored = (String) this.preferences.readTextOrDefault("com.jalmetix.zachranka.cz.notification.rateApp.appVersion", null);
            String current = this.appVersionProvider.getAppVersionName();
            // A new version is recorded when it differs from the stored one, but both branches
            // return, so a tap never opens the store, unlike handleNotificationAction.
            if (stored == null || !stored.equals(current)) {
                this.preferences.write("com.jalmetix.zachranka.cz.notification.rateApp.appVersion", current);
                return;
            }
            return;
        } else if (alarm.getTypeCode() == NotificationType.OUTING_CONFIRM.getCode()) {
            // Only an outing that exists, still awaits confirmation and is not flagged by
            // shouldRemindEnd gets its end time moved.
            Outing2 outing = this.outingStore.getOuting(alarm.getItemId(), alarm.region);
            if (outing == null || !outing.isAwaitingConfirmation()) {
                return;
            }
            if (outing.shouldRemindEnd()) {
                return;
            }
            Outing2 confirmOuting = outing;
            // confirmOuting is the same object as outing, so the local outing is changed before
            // the server call. The base is its current end time, or now when none is set.
            confirmOuting.setEndTime((outing.getEndTime() != null ? outing.getEndTime() : TimeConversions.now().i0(Cb.b_2.MINUTES)).e0(3600L));
            OutingDataset dataset = OutingDataset.create(confirmOuting, outing.resolver, true);
            // On success the server copy is stored; on failure the locally changed outing is
            // stored. Both paths schedule the confirmation notification again, so the reminder
            // comes back either way.
            this.rescueService.updateOuting(dataset).d(new ErrorLoggingMaybeObserver<Outing2>() {
                @Override
                public void c(Outing2 updated) {
                    super.c(updated);
                    TabBarPresenterImpl.this.outingStore.updateOuting(updated, outing.resolver).b(new ErrorLoggingCompletableObserver() {});
                    TabBarPresenterImpl.this.notificationTracker.schedule(outing.buildConfirmNotification(TabBarPresenterImpl.this.context), true);
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    TabBarPresenterImpl.this.outingStore.updateOuting(outing, outing.resolver).b(new ErrorLoggingCompletableObserver() {});
                    TabBarPresenterImpl.this.notificationTracker.schedule(outing.buildConfirmNotification(TabBarPresenterImpl.this.context), true);
                }
            });
            return;
        } else {
            return;
        }
    }

    /**
     * Each case cancels the notification first, then acts on it by type. The rate-app item opens
     * the store once per app version, local items 3 and 4 show their content as a toast, an outing
     * confirmation confirms the outing on the server, and a guardian angel notification opens the
     * outing unless its end has passed.
     */
    public void handleNotificationAction(NotificationInfo alarm) {
        this.notificationCache.cancel(alarm);
        this.notificationTracker.cancel(alarm);
        if (alarm.getTypeCode() == NotificationType.LOCAL.getCode() && alarm.getItemId() == 1) {
            String stored = (String) this.preferences.readTextOrDefault("com.jalmetix.zachranka.cz.notification.rateApp.appVersion", null);
            String current = this.appVersionProvider.getAppVersionName();
            // When the current version is already recorded, the store is not opened again.
            if (stored != null && stored.equals(current)) {
                return;
            }
            this.preferences.write("com.jalmetix.zachranka.cz.notification.rateApp.appVersion", current);
            this.settings.openStore(this.context);
        } else if (alarm.getTypeCode() == NotificationType.LOCAL.getCode() && (alarm.getItemId() == 4 || alarm.getItemId() == 3)) {
            if (hasModel()) {
                ((DetailView) getModel()).showToast(alarm.getContent());
            }
        } else if (alarm.getTypeCode() == NotificationType.OUTING_CONFIRM.getCode()) {
            Outing2 outing = this.outingStore.getOuting(alarm.getItemId(), alarm.region);
            if (outing == null || !outing.isAwaitingConfirmation()) {
                return;
            }
            // Confirmed is set before OutingDataset.create, so the dataset sent to the server
            // carries it.
            outing.setConfirmed(true);
            if (hasModel()) {
                ((DetailView) getModel()).hideLoading();
            }
            OutingDataset dataset = OutingDataset.create(outing, outing.resolver, true);
            this.rescueService.updateOuting(dataset).d(new ErrorLoggingMaybeObserver<Outing2>() {
                @Override
                public void c(Outing2 updated) {
                    super.c(updated);
                    TabBarPresenterImpl.this.outingStore.updateOuting(updated, outing.resolver).b(new ErrorLoggingCompletableObserver() {});
                    // The outing's alarms are cleared only after the server has accepted the
                    // confirmation.
                    TabBarPresenterImpl.this.clearOutingNotifications(outing);
                    // When the session is updated and its getRadius value equals this outing's id,
                    // the guardian angel status is sent again first, and the view refreshes after
                    // that completes or fails; otherwise it refreshes at once.
                    if (TabBarPresenterImpl.this.sessionStore.isUpdated() && TabBarPresenterImpl.this.sessionStore.getRadius() != null && TabBarPresenterImpl.this.sessionStore.getRadius().intValue() == outing.getId()) {
                        TabBarPresenterImpl.this.buildRescueChain().a(new ErrorLoggingMaybeObserver<ListResponse>() {
                            @Override
                            public void c(ListResponse response) {
                                super.c(response);
                                TabBarPresenterImpl.this.refreshOnUiThread();
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                TabBarPresenterImpl.this.refreshOnUiThread();
                            }
                        });
                    } else {
                        TabBarPresenterImpl.this.refreshOnUiThread();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // With a view present, the item id and region are parked for
                    // confirmPendingOuting and showOutingDetails and the empty state is shown;
                    // without a view nothing is parked.
                    super.onError(t);
                    if (TabBarPresenterImpl.this.hasModel()) {
                        TabBarPresenterImpl.this.pendingId = alarm.getItemId();
                        TabBarPresenterImpl.this.pendingFilter = alarm.region;
                        ((DetailView) TabBarPresenterImpl.this.getModel()).showLoading();
                        ((DetailView) TabBarPresenterImpl.this.getModel()).showEmpty();
                    }
                }
            });
        } else if (alarm.getTypeCode() == NotificationType.OUTING_GUARDIAN_ANGEL.getCode()) {
            Outing2 outing = this.outingStore.getOuting(alarm.getItemId(), alarm.region);
            // A missing outing, an outing whose end has passed, or a missing view makes this
            // return without showing anything.
            if (outing == null || outing.isEndPassed() || !hasModel()) {
                return;
            }
            ((DetailView) getModel()).showItem(outing);
        }
    }

    /**
     * With false, it only hides the empty state and leaves the parked id in place. With true, it
     * confirms the parked outing in the local store only, with no server call, and clears its
     * alarms and refreshes the view once the write succeeds.
     */
    public void confirmPendingOuting(boolean confirmationNeeded) {
        if (!confirmationNeeded) {
            if (hasModel()) {
                ((DetailView) getModel()).hideEmpty();
            }
            return;
        }
        Outing2 outing = this.outingStore.getOuting(this.pendingId, this.pendingFilter);
        if (outing != null) {
            outing.setConfirmed(true);
            this.outingStore.updateOuting(outing, outing.resolver).b(new ErrorLoggingCompletableObserver() {
                @Override
                public void a() {
                    super.a();
                    TabBarPresenterImpl.this.clearOutingNotifications(outing);
                    if (TabBarPresenterImpl.this.hasModel()) {
                        ((DetailView) TabBarPresenterImpl.this.getModel()).refresh();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    if (TabBarPresenterImpl.this.hasModel()) {
                        ((DetailView) TabBarPresenterImpl.this.getModel()).hideEmpty();
                    }
                }
            });
        }
        // The reset runs even when no outing was found and before the store write completes, so a
        // second call finds nothing parked.
        this.pendingId = null;
        this.pendingFilter = RescueRegion.getDefault();
    }

    /**
     * For a parked outing still awaiting confirmation, it sets confirmed in memory and, if the
     * policy lists recipients, shows them in a dialog with the message built from the dataset. The
     * dataset is built with pendingFilter as the region, and neither the outing is saved nor
     * pendingId cleared here.
     */
    public void showOutingDetails() {
        Outing2 outing;
        if (this.pendingId != null && (outing = this.outingStore.getOuting(this.pendingId, this.pendingFilter)) != null && hasModel() && outing.isAwaitingConfirmation()) {
            outing.setConfirmed(true);
            OutingDataset dataset = OutingDataset.create(outing, this.pendingFilter, true);
            // With an empty recipient list, no dialog is shown.
            if (!dataset.getPolicy().getSettings().getRecipients().isEmpty()) {
                String message = this.formatter.buildMessage(dataset);
                ((DetailView) getModel()).showDialog(dataset.getPolicy().getSettings().getRecipients(), message);
            }
        }
    }
}
