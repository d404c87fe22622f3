/*
 * Drives the mountain rescue screen: refresh shows the current area, then either reloads both
 * region stores through loadAll or reloads only the warning through loadWarning, and the result
 * goes to the attached MountainRescueView. loadNotifications syncs the outing through locator,
 * builds and dispatches its notifications, and reports back to the view on the UI thread. Results
 * arrive asynchronously, so every view call is guarded by hasModel in case the view detached
 * meanwhile. All fields are filled by MountainRescuePresenterFactory.get(), and the presenter
 * relies on them being set before attachView or refresh.
 */
package app.ui.mountainrescue;

import sync.ContactSyncer;

import warnings.WarningStore;

import alarm.AlarmHandler;
import notifications.NotificationSender;

import android.content.Context;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;
import com.jalmetix.zachranka.core.data.store.AvalancheStore;
import com.jalmetix.zachranka.core.data.store.MountainRescueStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

import outing.ui.OutingPresenterBase;

import outing2.Outing2;

import rx.usecase.ErrorLoggingCompletableObserver;
import rx.usecase.ErrorLoggingMaybeObserver;

import timeutil.TimeConversions;

import java.util.ArrayList;
import java.util.List;

public class MountainRescuePresenter extends OutingPresenterBase<MountainRescueView> {

	MountainRescueStore settingsStore;
	AvalancheStore userStore;
	WarningStore store;
	ContactSyncer locator;
	NotificationStore notificationStore;
	/**
	 * When true, notifications that are not sent at once are neither scheduled nor shown locally
	 * by dispatchNotifications.
	 */
	boolean notificationsEnabled;
	Context context;
	NotificationSender notifier;
	AlarmHandler dispatcher;

	/**
	 * Static relays called from the anonymous observers below.
	 */
	static void retryLoad(MountainRescuePresenter presenter) {
	    presenter.loadAll();
    }

    static void handleNotification(MountainRescuePresenter presenter, Outing2 data) {
	    presenter.dispatchNotifications(data);
    }

	/**
	 * Always passes false, so a warning load reached through loadAll never retries.
	 */
	private void load() {
        loadWarning(false);
    }

    /**
     * With isRetry true, a failed load falls back to a full reload through loadAll.
     */
    private void loadWarning(boolean isRetry) {
        // The view may already be detached; without one there is nothing to update.
        if (!hasModel()) {
            return;
        }
        Area area = getModelArea();
        // With no area, stop loading and show the no-warning state instead of querying the store.
        if (area == null) {
            getModel().setLoading(false);
            getModel().showWarningInfo(null);
            return;
        }
        store.loadWarningInfo(area, getRegion())
             .d(new ErrorLoggingMaybeObserver<MountainRescueAreaWarningInfo>() {
                 @Override
                 public void onResult(MountainRescueAreaWarningInfo info) {
                     super.onResult(info);
                     if (hasModel()) {
                         getModel().setLoading(false);
                         getModel().showWarningInfo(info);
                     }
                 }

                 @Override
                 public void onError(Throwable e) {
                     // retryLoad ends in load, which passes false, so a failure on that attempt is
                     // not retried again.
                     if (isRetry) {
                         retryLoad(MountainRescuePresenter.this);
                     } else if (hasModel()) {
                         getModel().setLoading(false);
                         getModel().showWarningInfo(null);
                     }
                 }
             });
    }

    private void loadAll() {
        List loads = new ArrayList<>();
        // Both stores are refreshed for the current region; load is handed to the chain below.
        loads.add(settingsStore.observeWarnings(getRegion(), false));
        loads.add(userStore.loadAsync(getRegion(), false));

        H9.s_2.s(loads)
                     .e()
                     .r()
                     .y(Z9.a_2.d())
                     .q(G9.b_2.d())
                     .l(this::load)
                     .u();
    }

    private void dispatchNotifications(Outing2 data) {
        // When awaiting confirmation, send at once; otherwise schedule and show locally only if
        // notificationsEnabled is false.
        NotificationInfo checkCancelNotification = data.buildConfirmNotification(context);
        // Each notification is built first and handled only when non-null, so the confirm path and
        // the guardian-angel path run independently of each other.
        if (checkCancelNotification != null) {
            if (data.isAwaitingConfirmation()) {
                // Awaiting confirmation is checked before notificationsEnabled, so in that state
                // the notification is sent regardless of the flag.
                notifier.send(checkCancelNotification, true);
            } else if (!notificationsEnabled) {
                dispatcher.schedule(checkCancelNotification);
                notifier.show(checkCancelNotification);
            }
        }
        NotificationInfo guardianAngelNotification = data.buildGuardianAngelNotification(context);
        if (guardianAngelNotification != null) {
            if (data.isGuardianAngelActive()) {
                yb.g_2 startTime = data.getStartTime();
                // A missing start time falls through to the store update branch.
                if (startTime != null && startTime.w(TimeConversions.now())) {
                    notifier.send(guardianAngelNotification, true);
                } else {
                    // The empty observer body leaves completion and errors to
                    // ErrorLoggingCompletableObserver; nothing is reported to the view.
                    notificationStore.updateNotification(guardianAngelNotification, false, true,
                            guardianAngelNotification.region)
                            .b(new ErrorLoggingCompletableObserver() {});
                }
            } else if (!notificationsEnabled) {
                dispatcher.schedule(guardianAngelNotification);
                notifier.show(guardianAngelNotification);
            }
        }
    }

    /**
     * Only forwards to attach; the fragment calls it from onViewCreated, after the factory has
     * filled every field.
     */
    public void attachView(MountainRescueView data) {
        super.attach(data);
    }

    public void onAreaClick() {
        Area area = getModelArea();
        // Both checks are needed: no view means nothing to open, and a null area means nothing to
        // show.
        if (hasModel() && area != null) {
	        getModel().openAvalancheDetail(area);
        }
    }

    /**
     * Area and loading state are shown before any store is queried, so the loader is up even when
     * loadWarning then finds no area and clears it.
     */
    public void refresh() {
	    if (hasModel()) {
            Area area = getModelArea();
            getModel().showArea(area);
            getModel().setLoading(true);
            // A full reload happens only when either store reports an update is due; otherwise
            // only the warning reloads, with retry on.
            if (settingsStore.isUpdateDue(getRegion()) || userStore.isUpdateDue(getRegion())) {
                loadAll();
            } else {
                // Example: with neither store due, a failed warning load calls retryLoad, which
                // runs loadAll, whose load then runs with retry off.
                loadWarning(true);
            }
        }
    }

    public void loadNotifications() {
        if (!hasModel()) {
            return;
        }
        // Progress shows before the sync starts; both outcomes below hide it again, but only if
        // the view is still attached.
        getModel().showProgress(true);
        locator.syncOuting(getDataSource()).d(new ErrorLoggingMaybeObserver<Outing2>(){
            @Override
            public void onResult(Outing2 data) {
                super.onResult(data);
                // The region is set on the outing before notifications are built from it.
                data.resolver = getRegion();
                // Dispatch runs on the observer's thread before the UI-thread hop; only the view
                // updates are posted.
                handleNotification(MountainRescuePresenter.this, data);
                if (hasModel()) {
                    // hasModel is checked here and again inside loadFailed, since the view may
                    // detach between posting and running.
                    getModel().getScreenData().runOnUiThread(this::loadFailed);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (hasModel()) {
                    getModel().getScreenData().runOnUiThread(this::showRetry);
                }
            }

            private void loadFailed() {
                if (hasModel()) {
                    getModel().showProgress(false);
                    getModel().onLoadFailed();
                }
            }

            private void showRetry() {
                if (hasModel()) {
                    getModel().showProgress(false);
                    getModel().showRetryDialog();
                }
            }
        });
    }

    @Override
    public void detach() {
        // Adds nothing to super.detach; the fragment calls it from onDestroyView before its own
        // teardown.
        super.detach();
    }
}
