/*
 * Writes the presenter's store and sync manager fields directly. attachView needs contactStore,
 * and notifyIfChanged needs router.
 */
package com.jalmetix.zachranka.core.ui.nextofkincontacts;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.di.SyncManager;

public abstract class NextOfKinContactsPresenterInjector {
    public static void injectRouter(NextOfKinContactsPresenter instance,
                                    SyncManager router) {
        instance.router = router;
    }

    public static void injectContactStore(NextOfKinContactsPresenter instance,
                                          UserStore contactStore) {
        instance.contactStore = contactStore;
    }
}
