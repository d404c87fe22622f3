/*
 * Static setters in the same style as PoiStoreMembersInjector, but for AvalancheStore: they write
 * its context, preferences and realmProvider fields directly.
 */
package com.jalmetix.zachranka.core.data.store;

import storage.HawkStore;

import app.data.realm.IntraRealmProvider;

import android.content.Context;

public abstract class StoreMembersInjector {

    public static void injectContext(AvalancheStore avalancheStore, Context context) {
        avalancheStore.context = context;
    }

    public static void injectPreferences(AvalancheStore avalancheStore, HawkStore hawkStore) {
        avalancheStore.preferences = hawkStore;
    }

    public static void injectRealm(AvalancheStore avalancheStore, IntraRealmProvider intraRealmProvider) {
        avalancheStore.realmProvider = intraRealmProvider;
    }
}
