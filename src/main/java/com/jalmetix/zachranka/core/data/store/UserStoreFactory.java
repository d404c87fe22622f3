/*
 * Builds a UserStore from the HawkStore and UserMigration that its two c_2 fields return from
 * get(). Each get call creates a new store, and construction runs userMigration.getUser straight
 * away.
 */
package com.jalmetix.zachranka.core.data.store;

import storage.HawkStore;

import com.jalmetix.zachranka.core.compatibility.user.UserMigration;

import i9.c_2;

public final class UserStoreFactory implements c_2<UserStore> {

    private final c_2<UserMigration> migrationProvider;

    private final c_2<HawkStore> preferencesProvider;

    public UserStoreFactory(c_2<HawkStore> preferencesProvider, c_2<UserMigration> migrationProvider) {
        this.preferencesProvider = preferencesProvider;
        this.migrationProvider = migrationProvider;
    }

    public static UserStoreFactory create(c_2<HawkStore> preferencesProvider, c_2<UserMigration> migrationProvider) {
        return new UserStoreFactory(preferencesProvider, migrationProvider);
    }

    public static UserStore newInstance(HawkStore hawkStore, UserMigration userMigration) {
        return new UserStore(hawkStore, userMigration);
    }

    /**
     * Reads both dependencies anew on every call; preferences comes first, matching the parameter
     * order of UserStore's constructor.
     */
    @Override
    public UserStore get() {
        return newInstance(this.preferencesProvider.get(), this.migrationProvider.get());
    }
}
