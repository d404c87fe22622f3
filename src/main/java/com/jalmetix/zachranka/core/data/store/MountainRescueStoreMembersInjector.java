/*
 * Sets one field of a MountainRescueStore per static method, and MountainRescueStoreFactory.get
 * calls all three right after construction. No method checks for null, so a null argument leaves
 * that field null.
 */
package com.jalmetix.zachranka.core.data.store;

import storage.HawkStore;

import android.content.Context;

import app.data.realm.IntraRealmProvider;

/**
 * Writes MountainRescueStore's package-private fields, which needs same-package access. Each call
 * overwrites any earlier value.
 */
public abstract class MountainRescueStoreMembersInjector {

    public static void injectRealm(MountainRescueStore mountainRescueStore, IntraRealmProvider intraRealmProvider) {
        mountainRescueStore.realm = intraRealmProvider;
    }

    public static void injectPreferences(MountainRescueStore mountainRescueStore, HawkStore hawkStore) {
        mountainRescueStore.preferences = hawkStore;
    }

    public static void injectContext(MountainRescueStore mountainRescueStore, Context context) {
        mountainRescueStore.context = context;
    }
}
