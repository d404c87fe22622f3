package app.zalrelio;

/**
 * Static setters for the fragment's package-private presenter and adapter fields.
 */
public abstract class ZalreLioWarningFragmentInjector {
  public static void injectPresenter(ZalreLioWarningFragment instance,
      ZalreLioWarningPresenter presenter) {
    instance.presenter9 = presenter;
  }

  public static void injectAdapter(ZalreLioWarningFragment instance,
      ZalreLioWarningAdapter adapter) {
    instance.warningAdapter = adapter;
  }
}
