/*
 * Passed to the save completable by saveAndUpdate; keeps its AvalancheStore and overrides nothing
 * from ErrorLoggingCompletableObserver.
 */
package com.jalmetix.zachranka.core.data.store;

import rx.usecase.ErrorLoggingCompletableObserver;

class AvalancheStoreObserver extends ErrorLoggingCompletableObserver
{
  final AvalancheStore avalancheStore;

  AvalancheStoreObserver(AvalancheStore avalancheStore)
  {
    this.avalancheStore=avalancheStore;
  }
}
