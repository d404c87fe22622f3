/*
 * Writes context and settings straight into SortItemsUseCase's package-visible fields, replacing
 * earlier values without null checks.
 */
package app.sorting;

import android.content.Context;

import app.resources.ResourceHelper;

public abstract class SortItemsUseCaseMembersInjector {
  public static void injectContext(SortItemsUseCase instance, Context context) {
    instance.context = context;
  }

  public static void injectSettings(SortItemsUseCase instance, ResourceHelper settings) {
    instance.settings = settings;
  }
}
