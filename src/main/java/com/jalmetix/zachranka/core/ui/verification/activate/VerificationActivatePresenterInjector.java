/*
 * Static setters fill the package-private dependencies of a VerificationActivatePresenter.
 * codeGenerator and preferences must be set before a code is checked, and context before the
 * clipboard is read. dataStore must be set before a phone is shown or a user is registered.
 */
package com.jalmetix.zachranka.core.ui.verification.activate;

import android.content.Context;

import app.emergency3.ChecksumFormatter;

import com.jalmetix.zachranka.core.data.store.UserStore;

import storage.HawkStore;

public abstract class VerificationActivatePresenterInjector {

    public static void injectCodeGenerator(VerificationActivatePresenter obj, ChecksumFormatter codeGenerator) {
        obj.codeGenerator = codeGenerator;
    }

    public static void injectContext(VerificationActivatePresenter obj, Context context) {
        obj.context = context;
    }

    public static void injectPreferences(VerificationActivatePresenter obj, HawkStore preferences) {
        obj.preferences = preferences;
    }

    public static void injectDataStore(VerificationActivatePresenter obj, UserStore dataStore) {
        obj.dataStore = dataStore;
    }
}
