/*
 * Writes the fragment's package-private compact flag, route presenter and screen metrics from
 * outside. The presenter must be set before onViewCreated first uses it.
 */
package app.firstaid.ui;

import app.resources.ResourceHelper;

public abstract class FirstAidMenuFragmentBinder {

  public static void setCompactLayout(FirstAidMenuFragment target, boolean value) {
    target.isCompact = value;
  }

  public static void setPresenter(FirstAidMenuFragment target, FirstAidRoutePresenter value) {
    target.presenter = value;
  }

  public static void setScreenMetrics(FirstAidMenuFragment target, ResourceHelper value) {
    target.screenMetrics = value;
  }
}
