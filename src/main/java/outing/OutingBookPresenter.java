/*
 * Drives the outing book screen. On each resume it reloads the outings, prefetching region data
 * first when the stores report stale content. It also looks for one guardian angel notification to
 * show. Results reach the attached OutingBookView, and each view call is skipped when hasModel is
 * false. Handling a notification first cancels it through the dispatcher and sends it through
 * analytics.
 */
package outing;

import G9.b_2;

import usecase.OutingsUseCase;

import alarm.AlarmHandler;
import notifications.NotificationSender;

import android.content.Context;

import app.model.AppRegionPreferences;
import app.model.NotificationType;
import app.model.RescueRegion;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.OutingStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import outing2.Outing2;

import presenterbase.BasePresenter;

import rx.usecase.ErrorLoggingCompletableObserver;
import rx.usecase.ErrorLoggingMaybeObserver;

public class OutingBookPresenter extends BasePresenter {
  OutingsUseCase outingsUseCase;

  DataStore userStore;

  OutingStore outingStore;

  NotificationStore notificationStore;

  Context context;

  AlarmHandler notificationDispatcher;

  NotificationSender analytics;

  /**
   * Limits checkGuardianAngel to one accepted notification per resume. resume resets it, and it is
   * set only when the view reports that it showed one.
   */
  private boolean guardianAngelShown;

  public OutingBookPresenter() {
    guardianAngelShown = false;
  }

  private void refresh() {
    if (hasModel()) {
      // With stale data the view goes into loading, and outings are fetched only after the
      // prefetch; with fresh data fetchOutings runs at once.
      if (outingStore.needsRefresh() || userStore.isAnyOutdated()) {
        ((OutingBookView) getModel()).setLoadingState(true, false);
        prefetchData();
      } else {
        fetchOutings();
      }
    }
  }

  private void fetchOutings() {
    outingsUseCase.execute(new ErrorLoggingMaybeObserver<List> () {
      @Override
      public void onSuccess(List outings) {
        super.onSuccess(outings);
        // hasData is true only for a non-empty list, so an empty result shows the empty text.
        if (hasModel()) {
          ((OutingBookView) getModel()).setLoadingState(false, !outings.isEmpty());
          ((OutingBookView) getModel()).showOutings(outings);
        }
      }
    });
  }

  private void prefetchData() {
    List prefetches = new ArrayList();

    // Adds two sources per alert region, areas and outings, so three regions give six entries. The
    // chain below combines them and is handed fetchOutings as its callback.
    for (RescueRegion region: AppRegionPreferences.alertRegions) {
      prefetches.add(userStore.observeAreas(region, false));
      prefetches.add(outingStore.getOutings(region, false));
    }

    H9.s_2.s(prefetches).e().r().y(Z9.a_2.d()).q(b_2.d()).l(() -> fetchOutings()).u();
  }

  @Override
  public void detach() {
    outingsUseCase.dispose();
    super.detach();
  }

  public void attachView(OutingBookView view) {
    super.attach(view);
  }

  public void onOutingClicked(Outing2 outing) {
    if (hasModel()) {
      ((OutingBookView) getModel()).openOutingDetail(outing);
    }
  }

  public void handleNotification(NotificationInfo notification) {
    notificationDispatcher.cancel(notification);
    analytics.send(notification);
  }

  public void handleGuardianAngelNotification(NotificationInfo notification) {
    notificationDispatcher.cancel(notification);
    analytics.send(notification);

    // Only guardian angel notifications look up their outing, by object id and region. The screen
    // opens only for an outing that exists and isn't confirmed.
    if (notification.getType() == NotificationType.OUTING_GUARDIAN_ANGEL.getCode()) {
      Outing2 outing = outingStore.getOuting(notification.getObjectId(), notification.region);

      if (outing != null && !outing.isConfirmed() && hasModel()) {
        ((OutingBookView) getModel()).showGuardianAngel(outing);
      }
    }
  }

  private NotificationInfo findPendingNotification() {
    Outing2 firstOuting = null;

    // Picks the first pending outing with an active guardian angel whose notification key isn't
    // yet stored for its region. It then stores a newly built notification for that outing and
    // returns it, or returns null when no outing qualifies.
    for (Outing2 outing: (Iterable<Outing2>) outingStore.getPendingOutings()) {
      if (outing.isGuardianAngelActive()) {
        NotificationInfo notification = outing.buildGuardianAngelNotification(context);

        if (notification != null && notificationStore.findNotification(notification.getKey(), notification.region) == null) {
          firstOuting = outing;
          break;
        }
      }
    }

    if (firstOuting != null) {
      NotificationInfo notification = firstOuting.buildGuardianAngelNotification(context);

      if (notification != null) {
        notificationStore.updateNotification(notification, false, true, notification.region).b(new ErrorLoggingCompletableObserver() {});
        return notification;
      }
    }

    return null;
  }

  public void resume() {
    guardianAngelShown = false;
    refresh();
    checkGuardianAngel();
  }

  public void checkGuardianAngel() {
    if (!guardianAngelShown) {
      // A stored guardian angel notification is preferred; only when none is found is one built
      // from the pending outings.
      NotificationInfo notification = notificationStore.findNextNotificationFiltered(Collections.singletonList(NotificationType.OUTING_GUARDIAN_ANGEL), Boolean.FALSE);
      notification = (notification == null) ? findPendingNotification() : notification;

      // The notification is marked shown and saved only when the view accepted it, so a rejected
      // one can be offered again.
      if (notification != null && hasModel() && ((OutingBookView) getModel()).onNotificationReceived(notification)) {
        guardianAngelShown = true;
        notification.setShown(true);
        notificationStore.saveNotification(notification, true, notification.region).b(new ErrorLoggingCompletableObserver() {});
      }
    }
  }
}
