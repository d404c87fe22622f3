/*
 * Static setters that write the interactor and validator source into an
 * OutingRoutePointPresenter's package-visible fields; OutingRoutePointPresenterFactory.get calls
 * both right after construction.
 */
package app.outing3;

import app.outing.route.OutingRouteItems;
import app.menu3.ExtendedItemLists;

public abstract class OutingPresenterInjector {
   public static void injectInteractor(OutingRoutePointPresenter instance, OutingRouteItems interactor) {
      instance.interactor = interactor;
   }

   public static void injectValidationProvider(OutingRoutePointPresenter instance, ExtendedItemLists validationProvider) {
      instance.validationProvider = validationProvider;
   }
}
