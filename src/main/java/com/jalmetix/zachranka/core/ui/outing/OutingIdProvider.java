/*
 * Provider that returns the wizard's outing id from OutingArguments on each get call; the result
 * is null for a new outing.
 */
package com.jalmetix.zachranka.core.ui.outing;

import i9.c_2;

import com.jalmetix.zachranka.core.ui.outing.OutingComponent.OutingArguments;

public final class OutingIdProvider implements c_2 {
  private final OutingArguments arguments;

  public OutingIdProvider(OutingArguments arguments) {
    this.arguments = arguments;
  }

  public static OutingIdProvider create(OutingArguments arguments){
      return new OutingIdProvider(arguments);
  }

  /**
   * Reads the module directly, so the value is whatever the activity passed in, null included.
   */
  public static Integer provideOutingId(OutingArguments instance) {
    return instance.getOutingId();
  }

  @Override
  public Integer get() {
    return provideOutingId(arguments);
  }
}
