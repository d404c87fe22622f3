package app.notification.areas2;

import app.di.SyncManager;

import area.tree.AreaTreeLoader;

import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.UserStore;

/**
 * Each method writes one package-private field with no check. attachView reads profileStore,
 * areaStore, areaSelection and preferences, so they must be set first.
 */
public abstract class EvneBexPresenterInjector {

    public static void injectAreaSelection(EvneBexPresenter instance,
                                           AreaSelection areaSelection) {
            instance.areaSelection=areaSelection;
    }

    public static void injectPreferences(EvneBexPresenter instance,
                                         AreaTreeLoader preferences) {
            instance.preferences=preferences;
    }

    public static void injectAreaStore(EvneBexPresenter instance, DataStore areaStore) {
            instance.areaStore=areaStore;
    }

    public static void injectDataSource(EvneBexPresenter instance,
                                        SyncManager dataSource) {
            instance.dataSource=dataSource;
    }

    public static void injectProfileStore(EvneBexPresenter instance,
                                          UserStore profileStore) {
            instance.profileStore=profileStore;
    }
}
