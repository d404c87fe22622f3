/*
 * Static setters for RealmMigrator's package-private dependencies, called by RealmMigratorFactory.
 * Each stores its argument as given, without checks, so all three must be set before migrate().
 */
package storage2;

import android.content.Context;

import app.data.realm.IntraRealmProvider;
import app.data.realm.PoiRealmProvider;

public abstract class RealmMigratorInjector {
    public static void injectContext(final RealmMigrator instance, final Context context) {
        instance.appContext = context;
    }

    public static void injectRealmProvider(final RealmMigrator instance, final IntraRealmProvider realmProvider) {
        instance.mainRealmProvider = realmProvider;
    }

    public static void injectPoiProvider(final RealmMigrator instance, final PoiRealmProvider poiRealmProvider) {
        instance.poiRealmProvider = poiRealmProvider;
    }
}
