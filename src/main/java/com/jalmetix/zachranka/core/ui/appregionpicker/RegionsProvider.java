/*
 * Provider that hands the list of region options from the picker arguments to injection. Its
 * static create and resolveRegions helpers let generated code build it or read the list directly.
 */
package com.jalmetix.zachranka.core.ui.appregionpicker;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class RegionsProvider implements Provider {
  private final AppRegionPickerContract.AppRegionPickerArgs args;

  public RegionsProvider(AppRegionPickerContract.AppRegionPickerArgs args) {
    this.args = args;
  }

  public static RegionsProvider create(AppRegionPickerContract.AppRegionPickerArgs args) {
    return new RegionsProvider(args);
  }

  public static List resolveRegions(AppRegionPickerContract.AppRegionPickerArgs instance) {
    // checkNotNull throws a NullPointerException when no options list was passed. An empty list
    // passes through unchanged.
    return Preconditions.checkNotNull(instance.getRegions());
  }

  @Override
  public List get() {
    return resolveRegions(args);
  }
}
