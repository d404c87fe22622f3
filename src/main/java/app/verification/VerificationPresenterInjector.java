/*
 * Static setters for VerificationPresenter's package-private dependency fields.
 * VerificationPresenterProvider.get calls all six after creating a presenter and before returning
 * it.
 */
package app.verification;

import android.content.Context;

import app.reporting.ValidationReporter;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import storage.HawkStore;

public abstract class VerificationPresenterInjector {
  /**
   * The context is used only to check Play Services availability when building a request.
   */
  public static void injectContext(VerificationPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectSettingsStore(VerificationPresenter instance, DeviceInfo settingsStore) {
    instance.settingsStore = settingsStore;
  }

  public static void injectNetworkManager(VerificationPresenter instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectStorage(VerificationPresenter instance, HawkStore storage) {
    instance.storage = storage;
  }

  /**
   * The registration service wraps each request and reports completion or error back to the
   * presenter.
   */
  public static void injectRegistrationService(VerificationPresenter instance,
      ValidationReporter registrationService) {
    instance.registrationService = registrationService;
  }

  public static void injectStore(VerificationPresenter instance, UserStore store) {
    instance.store = store;
  }
}
