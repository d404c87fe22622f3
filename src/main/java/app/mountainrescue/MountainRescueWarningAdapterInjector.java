/*
 * Writes the context straight into the adapter's field without checks, so a null is stored as
 * given and any earlier value is replaced.
 */
package app.mountainrescue;

import android.content.Context;

/**
 * Static setter for the package-private context field; it must stay in the adapter's package.
 */
public abstract class MountainRescueWarningAdapterInjector {
  public static void injectContext(MountainRescueWarningAdapter instance, Context context) {
    instance.context = context;
  }
}
