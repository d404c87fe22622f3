/*
 * Injects the notification store into AlertInfoPresenter by writing its package-private alertStore
 * field directly.
 */
package com.jalmetix.zachranka.core.ui.info;

import com.jalmetix.zachranka.core.data.store.NotificationStore;

public abstract class AlertInfoPresenter_MembersInjector {
  public static void injectAlertStore(AlertInfoPresenter alertInfoPresenter,
      NotificationStore alertStore) {
    alertInfoPresenter.alertStore = alertStore;
  }
}
