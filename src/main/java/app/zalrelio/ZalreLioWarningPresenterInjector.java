package app.zalrelio;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaWarningInfo;

/**
 * Static setters for the presenter's package-private fields; updateNavigation reads all four.
 */
public abstract class ZalreLioWarningPresenterInjector {
  /**
   * Takes a primitive int, so a boxed null never reaches this method.
   */
  public static void injectCount(ZalreLioWarningPresenter instance, int count) {
    instance.count = count;
  }

  public static void injectIndex(ZalreLioWarningPresenter instance, int index) {
    instance.index = index;
  }

  public static void injectWarningInfo(ZalreLioWarningPresenter instance,
      ZalreLioAreaWarningInfo warningInfo) {
    instance.warningInfo = warningInfo;
  }

  public static void injectStrings(ZalreLioWarningPresenter instance, ResourceHelper strings) {
    instance.strings = strings;
  }
}
