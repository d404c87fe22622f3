/*
 * An ErrorLoggingCompletableObserver with no members of its own, used by
 * OutingStore.replaceAndMarkOutings.
 */
package com.jalmetix.zachranka.core.data.store;

import rx.usecase.ErrorLoggingCompletableObserver;

class OutingStoreSubscriber extends ErrorLoggingCompletableObserver {
}
