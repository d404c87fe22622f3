/*
 * Static setters that fill PermissionAdapter's strings and context fields for
 * PermissionAdapterFactory.
 */
package app.permissions;

import app.resources.ResourceHelper;

import android.content.Context;

public abstract class PermissionAdapterInjector {
  public static void injectStrings(PermissionAdapter instance, ResourceHelper strings) {
    instance.strings = strings;
  }

  public static void injectContext(PermissionAdapter instance, Context context) {
    instance.context = context;
  }
}
