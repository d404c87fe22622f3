/*
 * Fills LanguageMigration's injected fields. injectMembers pulls one value from each provider and
 * writes it through static setters, which the factory also calls directly on new instances. The
 * setters assign package-private fields, so this class has to stay in the same package as
 * LanguageMigration.
 */
package com.jalmetix.zachranka.cz.compatibility.language;

import dagger.MembersInjector;
import dagger.internal.Factory;

import com.jalmetix.zachranka.cz.compatibility.persistence.PersistenceCompatibilityNoEncryption;

import com.google.gson.Gson;

public final class LanguageMigration_MembersInjector implements MembersInjector<LanguageMigration> {
    private final Factory<PersistenceCompatibilityNoEncryption> persistenceProvider;

    private final Factory<Gson> gsonProvider;

    public LanguageMigration_MembersInjector(Factory<PersistenceCompatibilityNoEncryption> persistenceProvider,
            Factory<Gson> gsonProvider) {
        this.persistenceProvider = persistenceProvider;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<LanguageMigration> create(
            Factory<PersistenceCompatibilityNoEncryption> persistenceProvider, Factory<Gson> gsonProvider) {
        return new LanguageMigration_MembersInjector(persistenceProvider, gsonProvider);
    }

    /**
     * Works on an existing instance and replaces both fields with fresh provider values,
     * overwriting whatever they held before.
     */
    @Override
    public void injectMembers(LanguageMigration instance) {
        injectPersistence(instance, persistenceProvider.get());
        injectGson(instance, gsonProvider.get());
    }

    /**
     * Assigns the field directly with no check, so a null argument is stored as given.
     */
    public static void injectPersistence(LanguageMigration instance, PersistenceCompatibilityNoEncryption persistence) {
        instance.persistence = persistence;
    }

    public static void injectGson(LanguageMigration instance, Gson gson) {
        instance.gson = gson;
    }
}
