/*
 * Builds fully wired PoiStore instances from four c_2 fields, one per dependency. get creates a
 * store with the empty constructor, then reads each c_2 field's get() and writes the value into
 * the store through PoiStoreMembersInjector. Each call yields a new PoiStore.
 */
package com.jalmetix.zachranka.core.data.store;

import storage.HawkStore;

import android.content.Context;

import app.data.realm.PoiRealmProvider;

import com.google.gson.Gson;

import i9.c_2;

public final class PoiStoreFactory implements c_2<PoiStore> {
    private final c_2<PoiRealmProvider> realmProvider;

    private final c_2<HawkStore> preferencesProvider;

    private final c_2<Gson> gsonProvider;

    private final c_2<Context> contextProvider;

    public PoiStoreFactory(c_2<PoiRealmProvider> realmProvider, c_2<HawkStore> preferencesProvider, c_2<Gson> gsonProvider, c_2<Context> contextProvider) {
        this.realmProvider = realmProvider;
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    public static PoiStoreFactory create(c_2<PoiRealmProvider> realmProvider, c_2<HawkStore> preferencesProvider, c_2<Gson> gsonProvider, c_2<Context> contextProvider) {
        return new PoiStoreFactory(realmProvider, preferencesProvider, gsonProvider, contextProvider);
    }

    /**
     * Returns a store whose four fields are still null; it needs the injector calls that get
     * performs before use.
     */
    public static PoiStore newInstance() {
        return new PoiStore();
    }

    @Override
    public PoiStore get() {
        // The four injections write separate fields, so their order doesn't matter, but all of
        // them must run before the store is returned.
        PoiStore newInstance = newInstance();
        PoiStoreMembersInjector.injectRealm(newInstance, this.realmProvider.get());
        PoiStoreMembersInjector.injectPreferences(newInstance, this.preferencesProvider.get());
        PoiStoreMembersInjector.injectGson(newInstance, this.gsonProvider.get());
        PoiStoreMembersInjector.injectContext(newInstance, this.contextProvider.get());
        return newInstance;
    }
}
