/*
 * Static setters for VerificationFragment's package-private strings, presenter6 and model fields.
 * Each call overwrites the earlier value, and nothing checks for null.
 */
package app.verification.ui;

import app.menu3.ExtendedItemLists;
import app.resources.ResourceHelper;

public abstract class VerificationFragmentInjector {
  public static void setPresenter(VerificationFragment instance, VerificationPresenter presenter) {
    instance.presenter6 = presenter;
  }

  public static void setStrings(VerificationFragment instance, ResourceHelper strings) {
    instance.strings = strings;
  }

  public static void setModel(VerificationFragment instance, ExtendedItemLists model) {
    instance.model = model;
  }
}
