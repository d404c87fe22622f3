/*
 * Sets ItemAdapter's package-private context field after construction.
 */
package app.avalanche;

import android.content.Context;

public abstract class ItemAdapterInjector {
  public static void injectContext(ItemAdapter instance, Context context) {
    instance.context = context;
  }
}
