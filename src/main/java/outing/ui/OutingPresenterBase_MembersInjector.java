/*
 * Sets the shared OutingPresenter on a page presenter after construction.
 */
package outing.ui;

public abstract class OutingPresenterBase_MembersInjector {
  public static void injectPresenter(OutingPresenterBase instance, OutingPresenter presenter) {
    instance.presenter = presenter;
  }
}
