/*
 * Provides the rescue region held by the detail module, reading it again from the module on each
 * get() call through the static provideRegion.
 */
package com.jalmetix.zachranka.core.ui.notificationdetail;

import app.model.RescueRegion;
import dagger.internal.Preconditions;

public final class RegionFactory implements i9.c_2 {
  private final NotificationDetailComponent.NotificationDetailModule module;

  public RegionFactory(NotificationDetailComponent.NotificationDetailModule module) {
    this.module = module;
  }

  @Override
  public RescueRegion get() {
    return provideRegion(module);
  }

  public static RegionFactory create(NotificationDetailComponent.NotificationDetailModule module) {
    return new RegionFactory(module);
  }

  public static RescueRegion provideRegion(
      NotificationDetailComponent.NotificationDetailModule instance) {
    // A null region throws NullPointerException here. The detail activity replaces a missing extra
    // with RescueRegion.getDefault() before building the module, so that path passes as long as
    // getDefault returns a value.
    return Preconditions.checkNotNullFromProvides(instance.getRegion());
  }
}
