package com.jalmetix.zachranka.cz.compatibility.language;

import mj.a_2;

import com.jalmetix.zachranka.cz.compatibility.persistence.PersistenceCompatibilityNoEncryption;

import com.google.gson.Gson;

/**
 * Each get() builds a fresh LanguageMigration and then sets its fields. Both providers are asked
 * again on every call; nothing is cached here.
 */
public final class LanguageMigration_Factory implements a_2<LanguageMigration> {
    private final a_2<PersistenceCompatibilityNoEncryption> persistenceProvider;

    private final a_2<Gson> gsonProvider;

    public LanguageMigration_Factory(a_2<PersistenceCompatibilityNoEncryption> persistenceProvider,
            a_2<Gson> gsonProvider) {
        this.persistenceProvider = persistenceProvider;
        this.gsonProvider = gsonProvider;
    }

    public static LanguageMigration_Factory create(a_2<PersistenceCompatibilityNoEncryption> persistenceProvider,
            a_2<Gson> gsonProvider) {
        return new LanguageMigration_Factory(persistenceProvider, gsonProvider);
    }

    /**
     * The no-argument constructor leaves persistence and gson null until the injector sets them.
     */
    public static LanguageMigration newInstance() {
        return new LanguageMigration();
    }

    @Override
    public LanguageMigration get() {
        LanguageMigration instance = newInstance();
        LanguageMigration_MembersInjector.injectPersistence(instance, persistenceProvider.get());
        LanguageMigration_MembersInjector.injectGson(instance, gsonProvider.get());
        return instance;
    }
}
