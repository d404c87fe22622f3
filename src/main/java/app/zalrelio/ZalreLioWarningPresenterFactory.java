package app.zalrelio;

import app.location.LocationTracker;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaWarningInfo;

import i9.c_2;

import presenterbase.BasePresenterBinder;

/**
 * Provider that makes a new presenter on every get() and fills it from the five providers.
 */
public final class ZalreLioWarningPresenterFactory implements c_2<ZalreLioWarningPresenter> {
  private final c_2<LocationTracker> settingsProvider;

  private final c_2<ZalreLioAreaWarningInfo> warningInfoProvider;

  private final c_2<Integer> indexProvider;

  private final c_2<Integer> countProvider;

  private final c_2<ResourceHelper> stringsProvider;

  public ZalreLioWarningPresenterFactory(c_2<LocationTracker> settingsProvider,
      c_2<ZalreLioAreaWarningInfo> warningInfoProvider, c_2<Integer> indexProvider,
      c_2<Integer> countProvider, c_2<ResourceHelper> stringsProvider) {

    this.settingsProvider = settingsProvider;

    this.warningInfoProvider = warningInfoProvider;

    this.indexProvider = indexProvider;

    this.countProvider = countProvider;

    this.stringsProvider = stringsProvider;
  }

  public static ZalreLioWarningPresenterFactory create(
      c_2<LocationTracker> settingsProvider,
      c_2<ZalreLioAreaWarningInfo> warningInfoProvider, c_2<Integer> indexProvider,
      c_2<Integer> countProvider, c_2<ResourceHelper> stringsProvider) {
    return new ZalreLioWarningPresenterFactory(settingsProvider, warningInfoProvider,
        indexProvider, countProvider, stringsProvider);
  }

  /**
   * Returns a bare presenter; index and count are 0 and the other fields are null until injected.
   */
  public static ZalreLioWarningPresenter newInstance() {
    return new ZalreLioWarningPresenter();
  }

  @Override
  public ZalreLioWarningPresenter get() {
    ZalreLioWarningPresenter instance = newInstance();

    // The LocationTracker goes through BasePresenterBinder.injectView, not through this package's
    // injector.
    BasePresenterBinder.injectView(instance, settingsProvider.get());

    ZalreLioWarningPresenterInjector.injectWarningInfo(instance, warningInfoProvider.get());

    // The index and count are unboxed here, so a null from either provider throws a
    // NullPointerException.
    ZalreLioWarningPresenterInjector.injectIndex(instance, indexProvider.get());

    ZalreLioWarningPresenterInjector.injectCount(instance, countProvider.get());

    ZalreLioWarningPresenterInjector.injectStrings(instance, stringsProvider.get());

    // All fields are set before the presenter is returned, so updateNavigation sees the page
    // values.
    return instance;
  }
}
