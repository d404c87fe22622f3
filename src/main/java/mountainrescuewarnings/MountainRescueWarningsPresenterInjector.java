/*
 * Injects each dependency of MountainRescueWarningsPresenter by writing it straight into a
 * package-private field of the given instance. Each setter writes only its own field, so they can
 * run in any order. Nothing here checks that every setter was called before the presenter reads
 * its fields.
 */
package mountainrescuewarnings;

import storage.HawkStore;

import app.location.LocationTracker;

import app.areainfo.WarningInfoProvider;

import app.model.AppRegionPreferences;

import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.MountainRescueStore;

/**
 * Static setters for the presenter's package-private fields. They must stay in this package to
 * reach those fields.
 */
public abstract class MountainRescueWarningsPresenterInjector {

        /**
         * Overwrites any earlier value with no null check, so a null here surfaces later as a
         * NullPointerException inside the presenter.
         */
        public static void injectRegionManager(MountainRescueWarningsPresenter instance, AppRegionPreferences regionManager) {
            instance.regionManager = regionManager;
        }

        /**
         * Like the other setters, it replaces any earlier value without checking it.
         */
        public static void injectWarningRepository(MountainRescueWarningsPresenter instance, WarningInfoProvider warningRepository) {
            instance.warningRepository = warningRepository;
        }

        /**
         * The two stores go to different fields: intraStore takes the general DataStore, and
         * externalStore takes the MountainRescueStore.
         */
        public static void injectIntraStore(MountainRescueWarningsPresenter instance, DataStore intraStore) {
            instance.intraStore = intraStore;
        }

        public static void injectExternalStore(MountainRescueWarningsPresenter instance, MountainRescueStore externalStore) {
            instance.externalStore = externalStore;
        }

        /**
         * The parameter is called session, but it is stored in the sessionManager field and its
         * type is the location tracker.
         */
        public static void injectSession(MountainRescueWarningsPresenter instance, LocationTracker session) {
            instance.sessionManager = session;
        }

        /**
         * The settings store is kept in the field named preferences.
         */
        public static void injectSettings(MountainRescueWarningsPresenter instance, HawkStore settings) {
            instance.preferences = settings;
        }

}
