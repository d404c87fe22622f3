/*
 * Sets the presenter's standalone flag, which attachView passes to setExpanded.
 */
package app.firstaid.ui;

public abstract class FirstAidRoutePresenterBinder {

  public static void setStandalone(FirstAidRoutePresenter target, boolean value) {
    target.standalone = value;
  }
}
