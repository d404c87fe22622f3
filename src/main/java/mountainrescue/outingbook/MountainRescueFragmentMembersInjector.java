/*
 * Static setters that write a presenter and a ResourceHelper straight into a
 * MountainRescueFragment's fields, for code that builds those dependencies elsewhere.
 */
package mountainrescue.outingbook;

import app.resources.ResourceHelper;

public abstract class MountainRescueFragmentMembersInjector {

  public static void injectPresenter(MountainRescueFragment instance, OutingBookPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectResourceProvider(MountainRescueFragment instance, ResourceHelper resourceHelper) {
    instance.resourceProvider = resourceHelper;
  }
}
