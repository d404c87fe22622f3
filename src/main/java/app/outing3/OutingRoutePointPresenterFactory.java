/*
 * Provider that builds a new OutingRoutePointPresenter on each get() call and fills it from six
 * other providers. The first four values go through the base presenter binders and
 * OutingPresenterBase's injector, and the last two go through OutingPresenterInjector. Each value
 * is cast to the type its setter takes, and that cast decides what each provider must yield:
 * repositoryProvider a LocationTracker, settingsProvider a HawkStore, timeProvider an
 * AlarmHandler, navigatorProvider an OutingPresenter. Any other type fails with ClassCastException
 * inside get().
 */
package app.outing3;

import storage.HawkStore;

import alarm.AlarmHandler;
import app.location.LocationTracker;
import app.outing.route.OutingRouteItems;
import app.menu3.ExtendedItemLists;

import outing.ui.OutingPresenter;
import outing.ui.OutingPresenterBase_MembersInjector;

import presenterbase.BasePresenterBinder;
import presenterbase.DetailPresenterBinder;

public final class OutingRoutePointPresenterFactory implements i9.c_2 {
   private final i9.c_2 repositoryProvider;

   private final i9.c_2 settingsProvider;

   private final i9.c_2 timeProvider;

   private final i9.c_2 navigatorProvider;

   private final i9.c_2 interactorProvider;

   private final i9.c_2 validationProvider;

   public OutingRoutePointPresenterFactory(i9.c_2 repositoryProvider, i9.c_2 settingsProvider, i9.c_2 timeProvider, i9.c_2 navigatorProvider, i9.c_2 interactorProvider, i9.c_2 validationProvider) {
      this.repositoryProvider = repositoryProvider;
      this.settingsProvider = settingsProvider;
      this.timeProvider = timeProvider;
      this.navigatorProvider = navigatorProvider;
      this.interactorProvider = interactorProvider;
      this.validationProvider = validationProvider;
   }

   public static OutingRoutePointPresenterFactory create(i9.c_2 repositoryProvider, i9.c_2 settingsProvider, i9.c_2 timeProvider, i9.c_2 navigatorProvider, i9.c_2 interactorProvider, i9.c_2 validationProvider) {
      return new OutingRoutePointPresenterFactory(repositoryProvider, settingsProvider, timeProvider, navigatorProvider, interactorProvider, validationProvider);
   }

   /**
    * Plain construction; every injected field stays null until get() runs the setters.
    */
   public static OutingRoutePointPresenter newInstance() {
      return new OutingRoutePointPresenter();
   }

   @Override
   public OutingRoutePointPresenter get() {
      OutingRoutePointPresenter instance = newInstance();
      BasePresenterBinder.injectView(instance, (LocationTracker) this.repositoryProvider.get());
      DetailPresenterBinder.setStyle(instance, (HawkStore) this.settingsProvider.get());
      DetailPresenterBinder.setRouter(instance, (AlarmHandler) this.timeProvider.get());
      OutingPresenterBase_MembersInjector.injectPresenter(instance, (OutingPresenter) this.navigatorProvider.get());
      OutingPresenterInjector.injectInteractor(instance, (OutingRouteItems) this.interactorProvider.get());
      OutingPresenterInjector.injectValidationProvider(instance, (ExtendedItemLists) this.validationProvider.get());
      return instance;
   }
}
