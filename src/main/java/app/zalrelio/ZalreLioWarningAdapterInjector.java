package app.zalrelio;

import android.content.Context;

/**
 * Static setter for the package-private context field; it must stay in the adapter's package.
 */
public abstract class ZalreLioWarningAdapterInjector {
  public static void injectContext(ZalreLioWarningAdapter instance, Context context) {
    instance.context = context;
  }
}
