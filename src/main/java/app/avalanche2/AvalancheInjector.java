/*
 * Static setters that copy each dependency into the matching package-private field of a given
 * AvalanchePresenter. They only assign and check nothing. AvalanchePresenterFactory.get calls them
 * right after it creates a presenter, so the fields are filled before any presenter method runs.
 */
package app.avalanche2;

import app.location.LocationTracker;

import app.notification.areas2.AreaSelection;

import app.areainfo.AreaInfoProvider;
import app.areainfo.AvalancheInfoListProvider;

import app.model.AppRegionPreferences;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.AvalancheStore;
import com.jalmetix.zachranka.core.data.store.DataStore;

import app.download.DownloadCache;

import storage.HawkStore;

/**
 * Abstract, and holds only static methods, so it is never instantiated. It must sit in the
 * presenter's package so it can write the package-private fields.
 */
public  abstract class AvalancheInjector {
  public static void setRegionManager(AvalanchePresenter instance, AppRegionPreferences regionManager) {
    instance.regionManager = regionManager;
  }

  public static void setAreaSelection(AvalanchePresenter instance,
      AreaSelection areaSelection) {
    instance.areaSelection = areaSelection;
  }

  public static void setContext(AvalanchePresenter instance, Context context) {
    instance.context = context;
  }

  public static void setDownloader(AvalanchePresenter instance, DownloadCache downloader) {
    instance.downloader = downloader;
  }

  public static void setWarningRepository(AvalanchePresenter instance,
      AvalancheInfoListProvider warningRepository) {
    instance.warningRepository = warningRepository;
  }

  public static void setBulletinRepository(AvalanchePresenter instance,
      AreaInfoProvider bulletinRepository) {
    instance.bulletinRepository = bulletinRepository;
  }

  public static void setAreaStore(AvalanchePresenter instance, DataStore areaStore) {
    instance.areaStore = areaStore;
  }

  public static void setBulletinStore(AvalanchePresenter instance, AvalancheStore bulletinStore) {
    instance.bulletinStore = bulletinStore;
  }

  public static void setUserRepository(AvalanchePresenter instance,
      LocationTracker userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * This store is the one the presenter reads the saved region and the one-time setup flag from,
   * so it must be the same store the rest of the app writes those keys to.
   */
  public static void setPreferences(AvalanchePresenter instance, HawkStore preferences) {
    instance.preferences = preferences;
  }
}
