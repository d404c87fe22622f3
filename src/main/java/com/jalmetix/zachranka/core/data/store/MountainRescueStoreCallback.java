/*
 * Gives MountainRescueStore.storeWarnings an observer for its save and keeps a reference to the
 * store that created it.
 */
package com.jalmetix.zachranka.core.data.store;

import rx.usecase.ErrorLoggingCompletableObserver;

/**
 * Observer for the save started in storeWarnings. It adds nothing to its base class.
 */
class MountainRescueStoreCallback extends ErrorLoggingCompletableObserver {
    final MountainRescueStore mountainRescueStore;

    MountainRescueStoreCallback(MountainRescueStore instance) {
        this.mountainRescueStore = instance;
    }
}
