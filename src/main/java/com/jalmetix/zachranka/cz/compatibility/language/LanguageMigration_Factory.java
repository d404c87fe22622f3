/*
 * Dagger factory for LanguageMigration. get() builds a fresh instance with the no-argument
 * constructor, then fills persistence and gson through LanguageMigration_MembersInjector, using
 * the providers passed at construction. Every get() call returns a new object and asks each
 * provider for one value.
 */
package com.jalmetix.zachranka.cz.compatibility.language;

import dagger.internal.Factory;

import com.jalmetix.zachranka.cz.compatibility.persistence.PersistenceCompatibilityNoEncryption;

import com.google.gson.Gson;

public final class LanguageMigration_Factory implements Factory<LanguageMigration> {
    private final Factory<PersistenceCompatibilityNoEncryption> persistenceProvider;

    private final Factory<Gson> gsonProvider;

    public LanguageMigration_Factory(Factory<PersistenceCompatibilityNoEncryption> persistenceProvider,
            Factory<Gson> gsonProvider) {
        this.persistenceProvider = persistenceProvider;
        this.gsonProvider = gsonProvider;
    }

    public static LanguageMigration_Factory create(Factory<PersistenceCompatibilityNoEncryption> persistenceProvider,
            Factory<Gson> gsonProvider) {
        return new LanguageMigration_Factory(persistenceProvider, gsonProvider);
    }

    /**
     * Returns an instance whose injected fields are still null; it becomes usable for migrate only
     * after both injections.
     */
    public static LanguageMigration newInstance() {
        return new LanguageMigration();
    }

    /**
     * Injects persistence and then gson before handing the instance out, so callers never see it
     * half-filled.
     */
    @Override
    public LanguageMigration get() {
        LanguageMigration instance = newInstance();
        LanguageMigration_MembersInjector.injectPersistence(instance, persistenceProvider.get());
        LanguageMigration_MembersInjector.injectGson(instance, gsonProvider.get());
        return instance;
    }
}
