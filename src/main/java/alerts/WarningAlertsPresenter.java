/*
 * Presenter that loads the user's areas, joins their names into the header, then loads the stored
 * notifications and shows only the warning alerts. The two loads run one after the other: refresh
 * starts from the areas callback whether it succeeds or fails, and only refresh clears the loading
 * flag. Both loaders are injected fields and are disposed on detach.
 */
package alerts;

import app.model.NotificationType;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;

import java.util.ArrayList;
import java.util.List;

import listing.NotificationLoader;
import listing.UserAreaLoader;

import presenterbase.BasePresenter;

import rx.usecase.ErrorLoggingMaybeObserver;

// Shows the user's warning areas as the header and the active warning alerts as the list.
public class WarningAlertsPresenter extends BasePresenter<WarningAlertsView> {

  UserAreaLoader areasLoader;
  NotificationLoader alertsLoader;

  public void attachView(WarningAlertsView view) {
    super.attach(view);
    // Loading starts at once, so both loaders must already be injected.
    reloadAlerts();
  }

  public void detachView() {
    // Disposing before detaching stops further callbacks; any that still arrive check hasModel
    // before touching the view.
    areasLoader.dispose();
    alertsLoader.dispose();
    super.detach();
  }

  // Reloads the areas (header) and then the alerts, with the loading indicator shown meanwhile.
  public void reloadAlerts() {
    if (hasModel()) {
      getModel().setLoading(true);
    }
    areasLoader.execute(new ErrorLoggingMaybeObserver<List<Area>>() {
      @Override public void onResult(List<Area> areas) {
        StringBuilder header = new StringBuilder();
        for (Area area : areas) {
          // Names are separated by ", ": areas A and B give "A, B", and no areas give an empty
          // header.
          if (header.length() > 0) {
            header.append(", ");
          }
          header.append(area.getLocalizedName());
        }
        if (hasModel()) {
          getModel().showHeaderText(header.toString());
        }
        refresh();
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
        // The header keeps its previous text, but the alert list still loads.
        refresh();
      }
    });
  }

  // Re-reads the stored alerts and shows the active warning alerts among them.
  public void refresh() {
    alertsLoader.execute(new ErrorLoggingMaybeObserver<List<NotificationInfo>>() {
      @Override public void onResult(List<NotificationInfo> notifications) {
        List<NotificationInfo> alerts = new ArrayList<>();
        for (NotificationInfo info : notifications) {
          // Everything else the loader returns, of any other type, is left out of the list.
          if (info.getNotificationType() == NotificationType.WARNING_ALERT) {
            alerts.add(info);
          }
        }
        if (hasModel()) {
          getModel().showAlerts(alerts);
          getModel().setLoading(false);
        }
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
        if (hasModel()) {
          getModel().setLoading(false);
        }
      }
    });
  }
}
