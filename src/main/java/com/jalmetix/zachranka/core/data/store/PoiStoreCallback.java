/*
 * Observer that storePois attaches to the Realm save; it only adds a stored PoiStore reference to
 * ErrorLoggingCompletableObserver.
 */
package com.jalmetix.zachranka.core.data.store;

import rx.usecase.ErrorLoggingCompletableObserver;

class PoiStoreCallback extends ErrorLoggingCompletableObserver {
    final PoiStore poiStore;

    PoiStoreCallback(PoiStore instance) {
        this.poiStore = instance;
    }
}
