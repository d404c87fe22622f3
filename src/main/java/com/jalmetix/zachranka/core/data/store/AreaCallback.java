/*
 * storeAreas subscribes this to the area save; it only keeps the store, and all callback handling
 * comes from ErrorLoggingCompletableObserver.
 */
package com.jalmetix.zachranka.core.data.store;

import rx.usecase.ErrorLoggingCompletableObserver;

class AreaCallback extends ErrorLoggingCompletableObserver {

    final AreaStore store;

    AreaCallback(AreaStore areaStore) {
        this.store = areaStore;
    }
}
