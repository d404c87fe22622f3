/*
 * Static setters that write straight into FormPresenter's package-private fields, so
 * FormPresenterFactory can wire a presenter without constructor arguments. Each setter overwrites
 * one field and does no checks.
 */
package app.form;

import format.AddressFormatter;

import data.AddressRepository;
import data.SessionStore;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import app.display.ScreenMetrics;

public abstract class FormPresenterInjector {
  /**
   * addressFormatter turns an Address into display text in geocodeAddress and
   * locateCurrentAddress.
   */
  public static void injectStrings(FormPresenter instance, AddressFormatter addressFormatter) {
    instance.addressFormatter = addressFormatter;
  }

  public static void injectContext(FormPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectDataStore(FormPresenter instance, DeviceInfo dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectRepository(FormPresenter instance, AddressRepository repository) {
    instance.repository = repository;
  }

  public static void injectNetworkManager(FormPresenter instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectSubmitter(FormPresenter instance, SessionStore submitter) {
    instance.submitter = submitter;
  }

  public static void injectCompressor(FormPresenter instance, ScreenMetrics compressor) {
    instance.compressor = compressor;
  }
}
