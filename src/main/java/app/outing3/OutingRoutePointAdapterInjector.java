/*
 * Static setters that write the context, presenter and resource helper into an
 * OutingRoutePointAdapter's package-visible fields; OutingRoutePointAdapterFactory.get calls all
 * three.
 */
package app.outing3;

import app.resources.ResourceHelper;

import android.content.Context;

public abstract class OutingRoutePointAdapterInjector {
   public static void injectContext(OutingRoutePointAdapter instance, Context context) {
      instance.context = context;
   }

   public static void injectPresenter(OutingRoutePointAdapter instance, OutingRoutePointPresenter presenter) {
      instance.presenter = presenter;
   }

   public static void injectResourceHelper(OutingRoutePointAdapter instance, ResourceHelper resourceHelper) {
      instance.resourceHelper = resourceHelper;
   }
}
