/*
 * Static setters for the three package-private fields of NotificationStore;
 * NotificationStoreFactory.get calls all three right after construction.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import app.data.realm.IntraRealmProvider;

import storage.HawkStore;

public abstract class NotificationStoreInjector {
    public static void injectContext(NotificationStore notificationStore, Context context) {
        notificationStore.context = context;
    }

    public static void injectCache(NotificationStore notificationStore, HawkStore pref) {
        notificationStore.cache = pref;
    }

    public static void injectRealm(NotificationStore notificationStore, IntraRealmProvider realm2) {
        notificationStore.realm = realm2;
    }
}
