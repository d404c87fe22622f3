/*
 * Provider that assembles a MountainRescueWarningsPresenter. The constructor and the static create
 * only store nine providers. get() builds an empty presenter with newPresenter, then pulls one
 * value from each provider, casts it to the type its setter expects and passes it to
 * BasePresenterBinder, ScreenPresenterBinder or MountainRescueWarningsPresenterInjector. Nothing
 * is cached, so every get() call makes a separate presenter with fresh provider results.
 */
package mountainrescuewarnings;

import storage.HawkStore;

import app.location.LocationTracker;

import app.areainfo.WarningInfoProvider;

import app.model.AppRegionPreferences;

import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.MountainRescueStore;

import i9.c_2;

import presenterbase.BasePresenterBinder;
import presenterbase.ScreenPresenterBinder;

import alarm.AlarmHandler;

/**
 * Builds a MountainRescueWarningsPresenter and fills all its dependencies on each get(). Each
 * provider's get() is called exactly once per presenter.
 */
public final class MountainRescueWarningsPresenterFactory implements c_2 {

        /**
         * sessionProvider, settingsProvider and featureProvider feed BasePresenterBinder and
         * ScreenPresenterBinder, and the other six feed the presenter's own fields through
         * MountainRescueWarningsPresenterInjector.
         */
        private final c_2 sessionProvider, settingsProvider, featureProvider, externalStoreProvider, intraStoreProvider;

        private final c_2 warningRepositoryProvider, regionManagerProvider, sessionManagerProvider, preferencesProvider;

        /**
         * Nine providers of one type are taken by position, so a swapped argument still compiles.
         * The swap shows only as a ClassCastException in get(), or not at all between the two
         * LocationTracker providers or the two HawkStore providers.
         */
        public MountainRescueWarningsPresenterFactory(c_2 sessionProvider, c_2 settingsProvider,
                                                      c_2 featureProvider, c_2 externalStoreProvider, c_2 intraStoreProvider,
                                                      c_2 warningRepositoryProvider, c_2 regionManagerProvider,
                                                      c_2 sessionManagerProvider, c_2 preferencesProvider) {

            // Providers are only stored here and none is called until get(), so a provider's
            // failure surfaces only there.
            this.sessionProvider = sessionProvider;
            this.settingsProvider = settingsProvider;
            this.featureProvider = featureProvider;
            this.externalStoreProvider = externalStoreProvider;
            this.intraStoreProvider = intraStoreProvider;
            this.warningRepositoryProvider = warningRepositoryProvider;
            this.regionManagerProvider = regionManagerProvider;
            this.sessionManagerProvider = sessionManagerProvider;
            this.preferencesProvider = preferencesProvider;
        }

        /**
         * Only forwards to the constructor, with the same argument order.
         */
        public static MountainRescueWarningsPresenterFactory create(c_2 sessionProvider, c_2 settingsProvider,
                                                                    c_2 featureProvider, c_2 externalStoreProvider, c_2 intraStoreProvider,
                                                                    c_2 warningRepositoryProvider, c_2 regionManagerProvider,
                                                                    c_2 sessionManagerProvider, c_2 preferencesProvider) {

            return new MountainRescueWarningsPresenterFactory(sessionProvider, settingsProvider,
                    featureProvider, externalStoreProvider, intraStoreProvider,
                    warningRepositoryProvider, regionManagerProvider,
                    sessionManagerProvider, preferencesProvider);
        }

        /**
         * Returns a presenter with every dependency still null. Use get() unless all the
         * injections follow.
         */
        public static MountainRescueWarningsPresenter newPresenter() {
            // Does no injection at all, so attachView on this object fails on its null fields.
            return new MountainRescueWarningsPresenter();
        }

        @Override
        public MountainRescueWarningsPresenter get() {

            // All fields must be set before attachView, which reads regionManager, sessionManager
            // and preferences at once.
            MountainRescueWarningsPresenter instance = newPresenter();
            // sessionProvider and sessionManagerProvider both yield LocationTracker, and
            // settingsProvider and preferencesProvider both yield HawkStore. These are separate
            // lookups, and nothing here requires them to return the same object.
            BasePresenterBinder.injectView(instance, (LocationTracker) sessionProvider.get());
            ScreenPresenterBinder.setStyle(instance, (HawkStore) settingsProvider.get());
            // featureProvider must yield an AlarmHandler, and the cast is the only check.
            ScreenPresenterBinder.setRouter(instance, (AlarmHandler) featureProvider.get());
            // A provider yielding the wrong type throws ClassCastException at its line, and get()
            // then ends with no presenter returned, so the partly filled instance is dropped.
            MountainRescueWarningsPresenterInjector.injectExternalStore(instance, (MountainRescueStore) externalStoreProvider.get());
            MountainRescueWarningsPresenterInjector.injectIntraStore(instance, (DataStore) intraStoreProvider.get());
            MountainRescueWarningsPresenterInjector.injectWarningRepository(instance, (WarningInfoProvider) warningRepositoryProvider.get());
            MountainRescueWarningsPresenterInjector.injectRegionManager(instance, (AppRegionPreferences) regionManagerProvider.get());
            MountainRescueWarningsPresenterInjector.injectSession(instance, (LocationTracker) sessionManagerProvider.get());
            // The last injection, after which every field that attachView and the load paths read
            // is set.
            MountainRescueWarningsPresenterInjector.injectSettings(instance, (HawkStore) preferencesProvider.get());
            // A fresh presenter on each call, so screens never share presenter state through this
            // factory.
            return instance;
        }
}
