package com.jalmetix.zachranka.core.data.store;

import rx.usecase.ErrorLoggingCompletableObserver;

/**
 * Observer for the save started in storeWarnings. It adds nothing to its base class.
 */
class ZalreLioStoreCallback extends ErrorLoggingCompletableObserver {
    final ZalreLioStore zalreLioStore;

    ZalreLioStoreCallback(ZalreLioStore instance) {
        this.zalreLioStore = instance;
    }
}
