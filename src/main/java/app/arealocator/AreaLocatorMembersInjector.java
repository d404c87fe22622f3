/*
 * Writes context straight into AreaLocator's package-visible field, replacing any earlier value.
 */
package app.arealocator;

import android.content.Context;

public abstract class AreaLocatorMembersInjector {
  public static void injectContext(AreaLocator instance, Context context) {
    instance.context = context;
  }
}
