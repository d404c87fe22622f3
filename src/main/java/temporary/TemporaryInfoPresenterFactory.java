/*
 * Builds a new TemporaryInfoPresenter on each get() call. The presenter has a no-argument
 * constructor, so every dependency is assigned afterwards: first through
 * BasePresenterBinder.injectView with the LocationTracker value, then through
 * TemporaryInfoPresenterInjector for resources, repository and sync manager. The eventBusProvider
 * value is cast to SyncManager and ends up in the syncManager field. A presenter from newInstance
 * alone has null repository and resources, and attachView reads the repository, so only presenters
 * returned by get() are ready to attach.
 */
package temporary;

import app.di.SyncManager;

import app.location.LocationTracker;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.UserStore;

import i9.c_2;

import presenterbase.BasePresenterBinder;

public final class TemporaryInfoPresenterFactory implements c_2 {
  private final c_2 navigatorProvider;

  private final c_2 resourcesProvider;

  private final c_2 repositoryProvider;

  private final c_2 eventBusProvider;

  public TemporaryInfoPresenterFactory(c_2 navigatorProvider, c_2 resourcesProvider, c_2 repositoryProvider, c_2 eventBusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public TemporaryInfoPresenter get() {
    TemporaryInfoPresenter instance = newInstance();
    BasePresenterBinder.injectView(instance, (LocationTracker) navigatorProvider.get());
    TemporaryInfoPresenterInjector.injectResources(instance, (ResourceHelper) resourcesProvider.get());
    TemporaryInfoPresenterInjector.injectRepository(instance, (UserStore) repositoryProvider.get());
    TemporaryInfoPresenterInjector.injectEventBus(instance, (SyncManager) eventBusProvider.get());
    return instance;
  }

  public static TemporaryInfoPresenterFactory create(c_2 navigatorProvider, c_2 resourcesProvider, c_2 repositoryProvider, c_2 eventBusProvider) {
    return new TemporaryInfoPresenterFactory(navigatorProvider, resourcesProvider, repositoryProvider, eventBusProvider);
  }

  public static TemporaryInfoPresenter newInstance() {
    return new TemporaryInfoPresenter();
  }
}
