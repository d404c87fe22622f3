/*
 * Keeps the IntraStore given by saveList and overrides nothing from
 * ErrorLoggingCompletableObserver.
 */
package com.jalmetix.zachranka.core.data.store;

import rx.usecase.ErrorLoggingCompletableObserver;

class IntraStoreObserver extends ErrorLoggingCompletableObserver
{
  final IntraStore intraStore;

  IntraStoreObserver(IntraStore intraStore)
  {
    this.intraStore=intraStore;
  }
}
