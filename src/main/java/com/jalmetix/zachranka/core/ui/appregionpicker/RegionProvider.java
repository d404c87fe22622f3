/*
 * Provider that hands the current rescue region from the picker arguments to injection. Its static
 * create and resolveRegion helpers let generated code build it or read the region directly.
 */
package com.jalmetix.zachranka.core.ui.appregionpicker;

import app.model.RescueRegion;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegionProvider implements Provider {
  private final AppRegionPickerContract.AppRegionPickerArgs args;

  public RegionProvider(AppRegionPickerContract.AppRegionPickerArgs args) {
    this.args = args;
  }

  public static RegionProvider create(AppRegionPickerContract.AppRegionPickerArgs args) {
    return new RegionProvider(args);
  }

  public static RescueRegion resolveRegion(AppRegionPickerContract.AppRegionPickerArgs instance) {
    // checkNotNull throws a NullPointerException when the intent carried no region, so the failure
    // shows up when the region is first requested.
    return Preconditions.checkNotNull(instance.getRegion());
  }

  @Override
  public RescueRegion get() {
    return resolveRegion(args);
  }
}
