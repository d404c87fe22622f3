/*
 * Dagger factory for UserMigration: create hands out one shared factory held lazily in
 * InstanceHolder, while each get or newInstance call builds a new UserMigration.
 */
package com.jalmetix.zachranka.core.compatibility.user;

import dagger.internal.Factory;

public final class UserMigration_Factory implements Factory<UserMigration> {
    @Override
    public UserMigration get() {
        return newInstance();
    }

    public static UserMigration_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UserMigration newInstance() {
        return new UserMigration();
    }

    private static final class InstanceHolder {
        static final UserMigration_Factory INSTANCE = new UserMigration_Factory();
    }
}
