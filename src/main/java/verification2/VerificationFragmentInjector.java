/*
 * Static setters that write VerificationFragment's package-private fields after construction. They
 * fill the presenter, strings and data source the fragment uses in onViewCreated, setupInput and
 * startObserving.
 */
package verification2;

import app.menu3.ExtendedItemLists;
import app.resources.ResourceHelper;

@SuppressWarnings("WeakerAccess")
public abstract class VerificationFragmentInjector {

  public static void injectPresenter(VerificationFragment instance,
                                     VerificationPresenter presenter) {
    instance.presenter19 = presenter;
  }

  public static void injectStrings(VerificationFragment instance,
                                   ResourceHelper helper) {
    instance.stringsSource = helper;
  }

  public static void injectDataSource(VerificationFragment instance,
                                      ExtendedItemLists adapter) {
    instance.dataSource = adapter;
  }

}
