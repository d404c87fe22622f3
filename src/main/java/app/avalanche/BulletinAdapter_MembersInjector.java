/*
 * Static helpers that assign the adapter's injected fields directly, with no checks.
 */
package app.avalanche;

import android.content.Context;

import app.resources.ResourceHelper;

public abstract class BulletinAdapter_MembersInjector {
  public static void injectPresenter(BulletinAdapter instance, ResourceHelper presenter) {
    instance.presenter = presenter;
  }

  public static void injectContext(BulletinAdapter instance, Context context) {
    instance.context = context;
  }
}
