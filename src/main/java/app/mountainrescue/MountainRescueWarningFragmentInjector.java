/*
 * Assigns the presenter and adapter straight into the fragment's fields with no checks; each call
 * overwrites the earlier value, and a null is stored as given.
 */
package app.mountainrescue;

/**
 * Static setters for the fragment's package-private presenter and adapter fields.
 */
public abstract class MountainRescueWarningFragmentInjector {
  public static void injectPresenter(MountainRescueWarningFragment instance,
      MountainRescueWarningPresenter presenter) {
    instance.presenter9 = presenter;
  }

  public static void injectAdapter(MountainRescueWarningFragment instance,
      MountainRescueWarningAdapter adapter) {
    instance.warningAdapter = adapter;
  }
}
