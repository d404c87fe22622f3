/*
 * Static setters that fill BaseLocatorPresenter's package-private fields; selection, session and
 * resources must be set before attachView or any status render, since those read them directly.
 */
package com.jalmetix.zachranka.core.ui.locator;

import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;
import com.jalmetix.zachranka.core.data.store.PoiStore;

import app.model.AppRegionPreferences;

import app.resources.ResourceHelper;

public abstract class LocatorPresenterInjector {

    public static void injectSelection(BaseLocatorPresenter presenter, AppRegionPreferences prefs) {
        presenter.selection = prefs;
    }

    public static void injectSession(BaseLocatorPresenter presenter, GuardianAngelStore session) {
        presenter.session = session;
    }

    public static void injectDataStore(BaseLocatorPresenter presenter, PoiStore dataStore) {
        presenter.dataStore = dataStore;
    }

    public static void injectResources(BaseLocatorPresenter presenter, ResourceHelper resources) {
        presenter.resources = resources;
    }
}
