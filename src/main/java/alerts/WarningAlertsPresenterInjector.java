/*
 * Static setters that write WarningAlertsPresenter's package-private loaders directly; both must
 * be called before attachView, which uses them immediately.
 */
package alerts;

import listing.NotificationLoader;
import listing.UserAreaLoader;

// Sets WarningAlertsPresenter's package-private loaders for the component that builds it.
public abstract class WarningAlertsPresenterInjector {
  public static void setAreasLoader(WarningAlertsPresenter instance, UserAreaLoader areasLoader) {
    instance.areasLoader = areasLoader;
  }

  public static void setAlertsLoader(WarningAlertsPresenter instance, NotificationLoader alertsLoader) {
    instance.alertsLoader = alertsLoader;
  }
}
