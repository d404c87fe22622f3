/*
 * Provider that builds a new OutingRoutePointAdapter on every get() call and fills its context,
 * resource helper and presenter from three other providers. Each provided value is cast to the
 * target field's type, so a provider that yields another type fails with ClassCastException inside
 * get().
 */
package app.outing3;

import android.content.Context;

public final class OutingRoutePointAdapterFactory implements i9.c_2 {
   private final i9.c_2 contextProvider;

   private final i9.c_2 resourceHelperProvider;

   private final i9.c_2 presenterProvider;

   public OutingRoutePointAdapterFactory(i9.c_2 contextProvider, i9.c_2 resourceHelperProvider, i9.c_2 presenterProvider) {
      this.contextProvider = contextProvider;
      this.resourceHelperProvider = resourceHelperProvider;
      this.presenterProvider = presenterProvider;
   }

   public static OutingRoutePointAdapterFactory create(i9.c_2 contextProvider, i9.c_2 resourceHelperProvider, i9.c_2 presenterProvider) {
      return new OutingRoutePointAdapterFactory(contextProvider, resourceHelperProvider, presenterProvider);
   }

   /**
    * Plain construction only; every injected field stays null until the injector calls in get()
    * run.
    */
   public static OutingRoutePointAdapter newInstance() {
      return new OutingRoutePointAdapter();
   }

   @Override
   public OutingRoutePointAdapter get() {
      OutingRoutePointAdapter instance = newInstance();
      OutingRoutePointAdapterInjector.injectContext(instance, (Context) this.contextProvider.get());
      OutingRoutePointAdapterInjector.injectResourceHelper(instance, (app.resources.ResourceHelper) this.resourceHelperProvider.get());
      OutingRoutePointAdapterInjector.injectPresenter(instance, (OutingRoutePointPresenter) this.presenterProvider.get());
      return instance;
   }
}
