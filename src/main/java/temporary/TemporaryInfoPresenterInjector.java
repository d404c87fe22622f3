/*
 * Assigns the presenter's package-private dependency fields: injectEventBus fills syncManager,
 * used by notifyIfChanged, and injectRepository fills repository, which attach, detach and every
 * edit method read.
 */
package temporary;

import app.di.SyncManager;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.UserStore;

public abstract class TemporaryInfoPresenterInjector {
  public static void injectEventBus(TemporaryInfoPresenter temporaryInfoPresenter,
      SyncManager eventBus) {
    temporaryInfoPresenter.syncManager = eventBus;
  }

  public static void injectResources(TemporaryInfoPresenter temporaryInfoPresenter,
      ResourceHelper resources) {
    temporaryInfoPresenter.resources = resources;
  }

  public static void injectRepository(TemporaryInfoPresenter temporaryInfoPresenter,
      UserStore repository) {
    temporaryInfoPresenter.repository = repository;
  }
}
