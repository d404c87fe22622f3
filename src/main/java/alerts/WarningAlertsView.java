/*
 * The three calls WarningAlertsPresenter makes: joined area names, filtered alerts, loading flag.
 */
package alerts;

import java.util.List;

import presenterbase.ScreenContext;

// The warning alerts screen as its presenter sees it.
public interface WarningAlertsView extends ScreenContext {
  void showHeaderText(String text);

  void showAlerts(List notificationInfoList);

  void setLoading(boolean loading);
}
