/*
 * Sets the package-private context field, which getRealm needs before its first call.
 */
package app.data.realm;

import android.content.Context;

public abstract class PoiRealmProviderInjector {
  public static void injectContext(PoiRealmProvider instance, Context context) {
    instance.context = context;
  }
}
