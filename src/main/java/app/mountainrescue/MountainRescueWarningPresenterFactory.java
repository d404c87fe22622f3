/*
 * Builds page presenters for the injection graph. Each get() creates a bare presenter and hands
 * the LocationTracker to the shared base binder. It then pulls the warning info, index, count and
 * strings from their providers and writes them through this package's injector. Providers are
 * called only inside get(), so every presenter sees the values current at that moment.
 */
package app.mountainrescue;

import app.location.LocationTracker;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;

import i9.c_2;

import presenterbase.BasePresenterBinder;

/**
 * Provider that makes a new presenter on every get() and fills it from the five providers.
 */
public final class MountainRescueWarningPresenterFactory implements c_2<MountainRescueWarningPresenter> {
  /**
   * Yields the LocationTracker that BasePresenterBinder.injectView receives.
   */
  private final c_2<LocationTracker> settingsProvider;

  private final c_2<MountainRescueAreaWarningInfo> warningInfoProvider;

  private final c_2<Integer> indexProvider;

  private final c_2<Integer> countProvider;

  private final c_2<ResourceHelper> stringsProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public MountainRescueWarningPresenterFactory(c_2<LocationTracker> settingsProvider,
      c_2<MountainRescueAreaWarningInfo> warningInfoProvider, c_2<Integer> indexProvider,
      c_2<Integer> countProvider, c_2<ResourceHelper> stringsProvider) {

    this.settingsProvider = settingsProvider;

    this.warningInfoProvider = warningInfoProvider;

    this.indexProvider = indexProvider;

    this.countProvider = countProvider;

    this.stringsProvider = stringsProvider;
  }

  /**
   * Static shortcut with the same effect as the constructor.
   */
  public static MountainRescueWarningPresenterFactory create(
      c_2<LocationTracker> settingsProvider,
      c_2<MountainRescueAreaWarningInfo> warningInfoProvider, c_2<Integer> indexProvider,
      c_2<Integer> countProvider, c_2<ResourceHelper> stringsProvider) {
    return new MountainRescueWarningPresenterFactory(settingsProvider, warningInfoProvider,
        indexProvider, countProvider, stringsProvider);
  }

  /**
   * Returns a bare presenter; index and count are 0 and the other fields are null until injected.
   */
  public static MountainRescueWarningPresenter newInstance() {
    return new MountainRescueWarningPresenter();
  }

  @Override
  public MountainRescueWarningPresenter get() {
    MountainRescueWarningPresenter instance = newInstance();

    // The LocationTracker goes through BasePresenterBinder.injectView, not through this package's
    // injector.
    BasePresenterBinder.injectView(instance, settingsProvider.get());

    // The info object is passed on as returned, so the view later receives this same instance in
    // showWarning.
    MountainRescueWarningPresenterInjector.injectWarningInfo(instance, warningInfoProvider.get());

    // The index and count are unboxed here, so a null from either provider throws a
    // NullPointerException.
    MountainRescueWarningPresenterInjector.injectIndex(instance, indexProvider.get());

    // Count and index come from separate providers, so nothing here keeps index below count.
    MountainRescueWarningPresenterInjector.injectCount(instance, countProvider.get());

    // updateNavigation reads this for every position except the null-description case.
    MountainRescueWarningPresenterInjector.injectStrings(instance, stringsProvider.get());

    // All fields are set before the presenter is returned, so updateNavigation sees the page
    // values.
    return instance;
  }
}
