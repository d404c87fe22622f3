package com.jalmetix.zachranka.core.data.store;

import storage.HawkStore;

import android.content.Context;

import app.data.realm.IntraRealmProvider;

/**
 * Writes ZalreLioStore's package-private fields, which needs same-package access. Each call
 * overwrites any earlier value.
 */
public abstract class ZalreLioStoreMembersInjector {

    public static void injectRealm(ZalreLioStore zalreLioStore, IntraRealmProvider intraRealmProvider) {
        zalreLioStore.realm = intraRealmProvider;
    }

    public static void injectPreferences(ZalreLioStore zalreLioStore, HawkStore hawkStore) {
        zalreLioStore.preferences = hawkStore;
    }

    public static void injectContext(ZalreLioStore zalreLioStore, Context context) {
        zalreLioStore.context = context;
    }
}
