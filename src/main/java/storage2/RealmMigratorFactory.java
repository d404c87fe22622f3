/*
 * Provider for RealmMigrator: each get() creates a fresh migrator and fills its POI provider, main
 * realm provider and context from the three held providers through RealmMigratorInjector. The
 * providers are raw types, so one that returns the wrong type fails with ClassCastException only
 * when get() runs.
 */
package storage2;

import android.content.Context;

import app.data.realm.IntraRealmProvider;
import app.data.realm.PoiRealmProvider;

import javax.inject.Provider;

public final class RealmMigratorFactory implements Provider {
    private final Provider poiProvider;
    private final Provider realmProvider;
    private final Provider contextProvider;

    /**
     * Arguments go in the order POI, main realm, context; swapping them still compiles but fails
     * at get().
     */
    public RealmMigratorFactory(final Provider poiProvider, final Provider realmProvider, final Provider contextProvider) {
        this.poiProvider = poiProvider;
        this.realmProvider = realmProvider;
        this.contextProvider = contextProvider;
    }

    public static RealmMigratorFactory create(final Provider poiProvider, final Provider realmProvider, final Provider contextProvider) {
        return new RealmMigratorFactory(poiProvider, realmProvider, contextProvider);
    }

    public static RealmMigrator newInstance() {
        return new RealmMigrator();
    }

    @Override
    public RealmMigrator get() {
        final RealmMigrator migrator = newInstance();
        RealmMigratorInjector.injectPoiProvider(migrator, (PoiRealmProvider)poiProvider.get());
        RealmMigratorInjector.injectRealmProvider(migrator, (IntraRealmProvider)realmProvider.get());
        RealmMigratorInjector.injectContext(migrator, (Context)contextProvider.get());
        return migrator;
    }
}
