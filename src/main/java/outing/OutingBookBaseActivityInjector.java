/*
 * Static setters that fill the activity's package-private adapter, presenter and resources fields,
 * which onCreate and onConfigChanged read.
 */
package outing;

import app.resources.ResourceHelper;

public abstract class OutingBookBaseActivityInjector {
  public static void injectAdapter(OutingBookBaseActivity instance, OutingBookAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(OutingBookBaseActivity instance, OutingBookPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectResources(OutingBookBaseActivity instance, ResourceHelper resources) {
    instance.resources = resources;
  }
}
