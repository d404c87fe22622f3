/*
 * A javax.inject Provider that builds a new OutingContactPresenter on every get() and fills its
 * members in a fixed order: view slot, style, router, outing interactor, then contact loader. Each
 * dependency comes from its own Provider, so every get() pulls a value from all five. The
 * constructor and create only store the providers, and newPresenter returns an instance with
 * nothing injected.
 */
package app.outing.contacts;

import storage.HawkStore;

import app.location.LocationTracker;

import alarm.AlarmHandler;

import loader.ContactLoader;

import javax.inject.Provider;

import outing.ui.OutingPresenter;
import outing.ui.OutingPresenterBase_MembersInjector;

import presenterbase.BasePresenterBinder;
import presenterbase.DetailPresenterBinder;

public final class OutingContactPresenterProvider
    implements Provider<OutingContactPresenter> {
  private final Provider<LocationTracker> sessionProvider;

  private final Provider<HawkStore> repositoryProvider;

  private final Provider<AlarmHandler> schedulerProvider;

  private final Provider<OutingPresenter> interactorProvider;

  private final Provider<ContactLoader> loaderProvider;

  public OutingContactPresenterProvider(
      Provider<LocationTracker> sessionProvider,
      Provider<HawkStore> repositoryProvider,
      Provider<AlarmHandler> schedulerProvider,
      Provider<OutingPresenter> interactorProvider,
      Provider<ContactLoader> loaderProvider) {
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.interactorProvider = interactorProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public OutingContactPresenter get() {
    // The instance starts bare; all members are set below before it is returned.
    OutingContactPresenter instance = newPresenter();
    BasePresenterBinder.injectView(instance, sessionProvider.get());
    DetailPresenterBinder.setStyle(instance, repositoryProvider.get());
    DetailPresenterBinder.setRouter(instance, schedulerProvider.get());
    OutingPresenterBase_MembersInjector.injectPresenter(instance, interactorProvider.get());
    // loadContacts calls contactLoader, so a presenter obtained without this step cannot load
    // contacts.
    OutingContactPresenterFields.injectLoader(instance, loaderProvider.get());
    return instance;
  }

  public static OutingContactPresenterProvider create(
      Provider<LocationTracker> sessionProvider,
      Provider<HawkStore> repositoryProvider,
      Provider<AlarmHandler> schedulerProvider,
      Provider<OutingPresenter> interactorProvider,
      Provider<ContactLoader> loaderProvider) {
    return new OutingContactPresenterProvider(
        sessionProvider,
        repositoryProvider,
        schedulerProvider,
        interactorProvider,
        loaderProvider);
  }

  /**
   * Returns an instance with no members injected; get() is the path that fills them.
   */
  public static OutingContactPresenter newPresenter() {
    return new OutingContactPresenter();
  }
}
