/*
 * Builds MountainRescueStore instances. get() creates an empty store, then fills its realm,
 * preferences and context from the three providers through MountainRescueStoreMembersInjector. The
 * constructor and create only keep the providers, and nothing is read from them until get() is
 * called.
 */
package com.jalmetix.zachranka.core.data.store;

import storage.HawkStore;

import android.content.Context;

import app.data.realm.IntraRealmProvider;

import i9.c_2;

/**
 * Every get() call builds a new MountainRescueStore, and nothing is cached between calls.
 */
public final class MountainRescueStoreFactory implements c_2<MountainRescueStore> {
    private final c_2<IntraRealmProvider> realmProvider;

    private final c_2<HawkStore> preferencesProvider;

    private final c_2<Context> contextProvider;

    public MountainRescueStoreFactory(c_2<IntraRealmProvider> realmProvider, c_2<HawkStore> preferencesProvider, c_2<Context> contextProvider) {
        this.realmProvider = realmProvider;
        this.preferencesProvider = preferencesProvider;
        this.contextProvider = contextProvider;
    }

    public static MountainRescueStoreFactory create(c_2<IntraRealmProvider> realmProvider, c_2<HawkStore> preferencesProvider, c_2<Context> contextProvider) {
        return new MountainRescueStoreFactory(realmProvider, preferencesProvider, contextProvider);
    }

    /**
     * Returns a store whose three fields are all unset; a caller must inject every one of them
     * before using the store.
     */
    public static MountainRescueStore newInstance() {
        return new MountainRescueStore();
    }

    @Override
    public MountainRescueStore get() {
        // The store only has a no-argument constructor, so its fields are set afterwards. Until
        // all three calls finish, they are null.
        MountainRescueStore newInstance = newInstance();
        // Each provider's get() is called once per new store, so whether stores share one
        // IntraRealmProvider depends on that provider.
        MountainRescueStoreMembersInjector.injectRealm(newInstance, this.realmProvider.get());
        MountainRescueStoreMembersInjector.injectPreferences(newInstance, this.preferencesProvider.get());
        MountainRescueStoreMembersInjector.injectContext(newInstance, this.contextProvider.get());
        return newInstance;
    }
}
