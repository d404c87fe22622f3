/*
 * Provider that returns the detail screen's outing id from OutingDetailArguments, boxing the int
 * into an Integer on each get call.
 */
package com.jalmetix.zachranka.core.ui.outing.detail;

import i9.c_2;

import com.jalmetix.zachranka.core.ui.outing.detail.OutingDetailComponent.OutingDetailArguments;

public final class OutingDetailIdProvider implements c_2 {
  private final OutingDetailArguments arguments;

  public OutingDetailIdProvider(OutingDetailArguments arguments) {
    this.arguments = arguments;
  }

  public static OutingDetailIdProvider create(OutingDetailArguments arguments){
      return new OutingDetailIdProvider(arguments);
  }

  /**
   * The id is a primitive int, so unlike the wizard's id it is never null; an absent extra shows
   * up as 0.
   */
  public static int provideOutingId(OutingDetailArguments instance) {
    return instance.getOutingId();
  }

  @Override
  public Integer get() {
    return provideOutingId(arguments);
  }
}
