/*
 * Static setters for VerificationFragment's package-private dependency fields. Each assigns its
 * argument directly, so a second call replaces the earlier value.
 */
package app.verification;

import app.intents.IntentHelper;
import validators.VerificationValidators;
import app.resources.ResourceHelper;

public abstract class VerificationFragmentInjector {
  public static void injectNavigator(VerificationFragment instance, IntentHelper navigator) {
    instance.navigator = navigator;
  }

  /**
   * The presenter is stored in presenter7, the field the fragment uses for attach, detach and
   * submit.
   */
  public static void injectPresenter(VerificationFragment instance, VerificationPresenter presenter) {
    instance.presenter7 = presenter;
  }

  public static void injectStrings(VerificationFragment instance, ResourceHelper strings) {
    instance.strings = strings;
  }

  public static void injectContacts(VerificationFragment instance, VerificationValidators contacts) {
    instance.contacts = contacts;
  }
}
