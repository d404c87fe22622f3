/*
 * Static setters that fill the package-private dependencies of an AreaStore. The store sets none
 * of them itself, so each must be injected before use: Realm reads need realm, update dates need
 * cache, syncUserAreas needs userRepository, and asset loading needs context and gson.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import com.google.gson.Gson;

import app.data.realm.IntraRealmProvider;

import storage.HawkStore;

public abstract class AreaStoreInjector {
    public static void injectContext(AreaStore areaStore, Context context) {
        areaStore.context = context;
    }

    public static void injectGson(AreaStore areaStore, Gson gson2) {
        areaStore.gson = gson2;
    }

    public static void injectCache(AreaStore areaStore, HawkStore pref) {
        areaStore.cache = pref;
    }

    public static void injectRealm(AreaStore areaStore, IntraRealmProvider realm2) {
        areaStore.realm = realm2;
    }

    public static void injectUserRepository(AreaStore areaStore, UserStore userRepository2) {
        areaStore.userRepository = userRepository2;
    }
}
