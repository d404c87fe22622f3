/*
 * Builds NotificationStore instances from three supplied objects. Each call to get creates a fresh
 * store, then fills realm, cache and context in that order from the first, second and third
 * object's get() through NotificationStoreInjector, casting each result. newInstance returns a
 * store with no fields set, so it becomes usable only after injection.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import app.data.realm.IntraRealmProvider;

import i9.c_2;

import storage.HawkStore;

public final class NotificationStoreFactory implements c_2 {
    private final c_2 realmProvider;
    private final c_2 cacheProvider;
    private final c_2 contextProvider;

    public NotificationStoreFactory(c_2 provider, c_2 provider2, c_2 provider3) {
        this.realmProvider = provider;
        this.cacheProvider = provider2;
        this.contextProvider = provider3;
    }

    public static NotificationStoreFactory create(c_2 provider, c_2 provider2, c_2 provider3) {
        return new NotificationStoreFactory(provider, provider2, provider3);
    }

    public static NotificationStore newInstance() {
        return new NotificationStore();
    }

    @Override
    public NotificationStore get() {
        NotificationStore instance = newInstance();
        NotificationStoreInjector.injectRealm(instance, (IntraRealmProvider) this.realmProvider.get());
        NotificationStoreInjector.injectCache(instance, (HawkStore) this.cacheProvider.get());
        NotificationStoreInjector.injectContext(instance, (Context) this.contextProvider.get());
        return instance;
    }
}
