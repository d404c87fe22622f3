/*
 * Static setters that fill the package-private dependency fields of the NotificationAreasPresenter
 * in this package, called by NotificationAreasPresenterFactory.get right after construction. Each
 * method touches a distinct field, so their order doesn't matter to the setters themselves, and a
 * second call on the same field simply overwrites the first value.
 */
package app.notification.areas2;

import app.di.SyncManager;

import area.tree.AreaTreeLoader;

import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.UserStore;

/**
 * Each method writes one package-private field with no check. attachView reads profileStore,
 * areaStore, areaSelection and preferences, so they must be set first.
 */
public abstract class NotificationAreasPresenterInjector {

    public static void injectAreaSelection(NotificationAreasPresenter instance,
                                           AreaSelection areaSelection) {
            instance.areaSelection=areaSelection;
    }

    public static void injectPreferences(NotificationAreasPresenter instance,
                                         AreaTreeLoader preferences) {
            instance.preferences=preferences;
    }

    /**
     * The parameter is a DataStore although the field is named areaStore.
     */
    public static void injectAreaStore(NotificationAreasPresenter instance, DataStore areaStore) {
            instance.areaStore=areaStore;
    }

    public static void injectDataSource(NotificationAreasPresenter instance,
                                        SyncManager dataSource) {
            instance.dataSource=dataSource;
    }

    public static void injectProfileStore(NotificationAreasPresenter instance,
                                          UserStore profileStore) {
            instance.profileStore=profileStore;
    }
}
