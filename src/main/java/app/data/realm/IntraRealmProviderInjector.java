/*
 * Assigns the package-private context field, which getRealm and the migration read.
 */
package app.data.realm;

import android.content.Context;

public abstract class IntraRealmProviderInjector {
  public static void injectContext(IntraRealmProvider instance, Context context) {
    instance.context = context;
  }
}
