/*
 * Static setters that write the presenter and adapter into an OutingRoutePointFragment's
 * package-visible fields.
 */
package app.outing3;

public abstract class OutingRoutePointFragmentInjector {
   public static void injectPresenter(OutingRoutePointFragment instance, OutingRoutePointPresenter presenter) {
      instance.presenter = presenter;
   }

   public static void injectAdapter(OutingRoutePointFragment instance, OutingRoutePointAdapter adapter) {
      instance.adapter = adapter;
   }
}
