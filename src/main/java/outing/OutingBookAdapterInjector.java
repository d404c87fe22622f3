/*
 * Static setters that write the adapter's package-private presenter, context and resources fields;
 * OutingBookAdapterFactory calls them right after it constructs the adapter.
 */
package outing;

import app.resources.ResourceHelper;

import android.content.Context;

public abstract class OutingBookAdapterInjector {
  public static void injectPresenter(OutingBookAdapter instance, OutingBookPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectContext(OutingBookAdapter instance, Context context) {
    instance.context = context;
  }

  public static void injectResources(OutingBookAdapter instance, ResourceHelper resources) {
    instance.resources = resources;
  }
}
