/*
 * Static setters that write PoiStore's package-private fields from outside the class;
 * PoiStoreFactory.get calls all four, and PoiStore's methods rely on those fields being set first.
 */
package com.jalmetix.zachranka.core.data.store;

import storage.HawkStore;

import app.data.realm.PoiRealmProvider;

import android.content.Context;

import com.google.gson.Gson;

public abstract class PoiStoreMembersInjector {

    public static void injectGson(PoiStore poiStore, Gson gson) {
        poiStore.gson = gson;
    }

    public static void injectContext(PoiStore poiStore, Context context) {
        poiStore.context = context;
    }

    public static void injectPreferences(PoiStore poiStore, HawkStore hawkStore) {
        poiStore.preferences = hawkStore;
    }

    public static void injectRealm(PoiStore poiStore, PoiRealmProvider poiRealmProvider) {
        poiStore.realmProvider = poiRealmProvider;
    }
}
