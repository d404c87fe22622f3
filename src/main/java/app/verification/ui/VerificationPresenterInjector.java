/*
 * Static setters that each assign one of VerificationPresenter's package-private dependency
 * fields. VerificationPresenterFactory calls them right after construction, and every call
 * overwrites the earlier value.
 */
package app.verification.ui;

import android.content.Context;

import app.reporting.ValidationReporter;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import storage.HawkStore;

public abstract class VerificationPresenterInjector {
  public static void setContext(VerificationPresenter instance, Context context) {
    instance.context = context;
  }

  public static void setDataStore(VerificationPresenter instance, DeviceInfo dataStore) {
    instance.dataStore = dataStore;
  }

  public static void setNetworkManager(VerificationPresenter instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  /**
   * The HawkStore goes into the field named strings, which the presenter uses to store the request
   * date.
   */
  public static void setStrings(VerificationPresenter instance, HawkStore strings) {
    instance.strings = strings;
  }

  /**
   * sendVerificationRequest sends its dataset through the ValidationReporter set here.
   */
  public static void setApiService(VerificationPresenter instance, ValidationReporter apiService) {
    instance.apiService = apiService;
  }

  public static void setUserStore(VerificationPresenter instance, UserStore userStore) {
    instance.userStore = userStore;
  }
}
