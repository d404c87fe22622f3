package com.jalmetix.zachranka.core.data.store;

import storage.HawkStore;

import android.content.Context;

import app.data.realm.IntraRealmProvider;

import i9.c_2;

/**
 * Every get() call builds a new ZalreLioStore, and nothing is cached between calls.
 */
public final class ZalreLioStoreFactory implements c_2<ZalreLioStore> {
    private final c_2<IntraRealmProvider> realmProvider;

    private final c_2<HawkStore> preferencesProvider;

    private final c_2<Context> contextProvider;

    public ZalreLioStoreFactory(c_2<IntraRealmProvider> realmProvider, c_2<HawkStore> preferencesProvider, c_2<Context> contextProvider) {
        this.realmProvider = realmProvider;
        this.preferencesProvider = preferencesProvider;
        this.contextProvider = contextProvider;
    }

    public static ZalreLioStoreFactory create(c_2<IntraRealmProvider> realmProvider, c_2<HawkStore> preferencesProvider, c_2<Context> contextProvider) {
        return new ZalreLioStoreFactory(realmProvider, preferencesProvider, contextProvider);
    }

    public static ZalreLioStore newInstance() {
        return new ZalreLioStore();
    }

    @Override
    public ZalreLioStore get() {
        // The store only has a no-argument constructor, so its fields are set afterwards. Until
        // all three calls finish, they are null.
        ZalreLioStore newInstance = newInstance();
        ZalreLioStoreMembersInjector.injectRealm(newInstance, this.realmProvider.get());
        ZalreLioStoreMembersInjector.injectPreferences(newInstance, this.preferencesProvider.get());
        ZalreLioStoreMembersInjector.injectContext(newInstance, this.contextProvider.get());
        return newInstance;
    }
}
