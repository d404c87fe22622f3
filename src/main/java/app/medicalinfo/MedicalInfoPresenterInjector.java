/*
 * Static setters for MedicalInfoPresenter's package-private dependency fields.
 * MedicalInfoPresenterProvider calls each one once, after constructing a presenter and before
 * returning it.
 */
package app.medicalinfo;

import app.di.SyncManager;

import com.jalmetix.zachranka.core.data.store.UserStore;

import contacts.ContactsDataSource;

import storage.HawkStore;

public abstract class MedicalInfoPresenterInjector {
  /**
   * Each setter assigns its argument as is, without checks.
   */
  public static void injectDataSource(MedicalInfoPresenter instance, ContactsDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectBus(MedicalInfoPresenter instance, SyncManager bus) {
    instance.bus = bus;
  }

  public static void injectPreferences(MedicalInfoPresenter instance, HawkStore preferences) {
    instance.preferences = preferences;
  }

  public static void injectStore(MedicalInfoPresenter instance, UserStore store) {
    instance.store = store;
  }
}
