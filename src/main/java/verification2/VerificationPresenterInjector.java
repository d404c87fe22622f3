/*
 * Sets the settings store that VerificationPresenter.savePhoneNumber writes the number into.
 */
package verification2;

import storage.HawkStore;

@SuppressWarnings("WeakerAccess")
public abstract class VerificationPresenterInjector {

  public static void injectSettingsStore(VerificationPresenter instance,
                                         HawkStore store) {
    instance.settingsStore = store;
  }

}
