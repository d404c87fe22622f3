/*
 * Provider that returns the wizard's region from OutingArguments on each get call, with no null
 * check.
 */
package com.jalmetix.zachranka.core.ui.outing;

import i9.c_2;
import app.model.RescueRegion;

import com.jalmetix.zachranka.core.ui.outing.OutingComponent.OutingArguments;

public final class OutingRegionProvider implements c_2 {
  private final OutingArguments arguments;

  public OutingRegionProvider(OutingArguments arguments) {
    this.arguments = arguments;
  }

  public static OutingRegionProvider create(OutingArguments arguments){
      return new OutingRegionProvider(arguments);
  }

  /**
   * Null when the wizard was started through createIntent, which puts no region extra.
   */
  public static RescueRegion provideRegion(OutingArguments instance) {
    return instance.getRegion();
  }

  @Override
  public RescueRegion get() {
    return provideRegion(arguments);
  }
}
