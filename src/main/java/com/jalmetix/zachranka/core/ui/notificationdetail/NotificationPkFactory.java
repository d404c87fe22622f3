/*
 * Provides the alert primary key held by the detail module. Both get() and the static
 * provideNotificationPk read it from the module again on each call, so a factory holds no value of
 * its own.
 */
package com.jalmetix.zachranka.core.ui.notificationdetail;

import dagger.internal.Preconditions;

public final class NotificationPkFactory implements i9.c_2 {
  private final NotificationDetailComponent.NotificationDetailModule module;

  public NotificationPkFactory(NotificationDetailComponent.NotificationDetailModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideNotificationPk(module);
  }

  public static NotificationPkFactory create(
      NotificationDetailComponent.NotificationDetailModule module) {
    return new NotificationPkFactory(module);
  }

  public static String provideNotificationPk(
      NotificationDetailComponent.NotificationDetailModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the key is null, so a detail
    // intent built without a primary key fails here, at provision time.
    return Preconditions.checkNotNullFromProvides(instance.getNotificationPk());
  }
}
