/*
 * Writes values straight into the presenter's package-private fields with no range or null checks;
 * each call replaces the earlier value.
 */
package app.mountainrescue;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;

/**
 * Static setters for the presenter's package-private fields; updateNavigation reads all four.
 */
public abstract class MountainRescueWarningPresenterInjector {
  /**
   * Takes a primitive int, so a boxed null never reaches this method.
   */
  public static void injectCount(MountainRescueWarningPresenter instance, int count) {
    instance.count = count;
  }

  /**
   * Any int is accepted; updateNavigation gives a null description to values outside 0..count-1.
   */
  public static void injectIndex(MountainRescueWarningPresenter instance, int index) {
    instance.index = index;
  }

  public static void injectWarningInfo(MountainRescueWarningPresenter instance,
      MountainRescueAreaWarningInfo warningInfo) {
    instance.warningInfo = warningInfo;
  }

  /**
   * Stored as given; updateNavigation dereferences it for pages inside the range.
   */
  public static void injectStrings(MountainRescueWarningPresenter instance, ResourceHelper strings) {
    instance.strings = strings;
  }
}
