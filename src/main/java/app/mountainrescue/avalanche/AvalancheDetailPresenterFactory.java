/*
 * Builds a fresh AvalancheDetailPresenter on each get() call. It creates a bare instance, then
 * fills its view dependency, info, index, count and string resolver, each pulled from its own
 * provider and cast to the expected type. The providers are fixed at construction, and create is a
 * static alias for the constructor.
 */
package app.mountainrescue.avalanche;

import app.location.LocationTracker;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaAvalancheInfo;

import i9.c_2;

import presenterbase.BasePresenterBinder;

public final class AvalancheDetailPresenterFactory implements c_2 {
  /**
   * Its value is cast to LocationTracker and handed to BasePresenterBinder.injectView.
   */
  private final c_2 baseDependencyProvider;
  private final c_2 infoProvider;
  private final c_2 indexProvider;
  private final c_2 countProvider;
  private final c_2 stringResolverProvider;

  public AvalancheDetailPresenterFactory(c_2 baseDependencyProvider, c_2 infoProvider, c_2 indexProvider, c_2 countProvider, c_2 stringResolverProvider) {
    this.baseDependencyProvider = baseDependencyProvider;
    this.infoProvider = infoProvider;
    this.indexProvider = indexProvider;
    this.countProvider = countProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public AvalancheDetailPresenter get() {
    // Every call yields a new presenter; nothing is cached between calls.
    AvalancheDetailPresenter instance = newPresenter();
    BasePresenterBinder.injectView(instance, (LocationTracker)baseDependencyProvider.get());
    AvalancheDetailPresenterInjector.setInfo(instance, (MountainRescueAreaAvalancheInfo)infoProvider.get());
    // The Integer values are unboxed for the int setters, so a null from indexProvider or
    // countProvider throws NullPointerException.
    AvalancheDetailPresenterInjector.setIndex(instance, (Integer)indexProvider.get());
    AvalancheDetailPresenterInjector.setCount(instance, (Integer)countProvider.get());
    AvalancheDetailPresenterInjector.setStringResolver(instance, (ResourceHelper)stringResolverProvider.get());
    return instance;
  }

  public static AvalancheDetailPresenter newPresenter() {
    return new AvalancheDetailPresenter();
  }

  public static AvalancheDetailPresenterFactory create(c_2 baseDependencyProvider, c_2 infoProvider, c_2 indexProvider, c_2 countProvider, c_2 stringResolverProvider) {
    return new AvalancheDetailPresenterFactory(baseDependencyProvider, infoProvider, indexProvider, countProvider, stringResolverProvider);
  }
}
