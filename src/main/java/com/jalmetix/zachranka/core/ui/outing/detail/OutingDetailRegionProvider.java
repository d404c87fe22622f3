package com.jalmetix.zachranka.core.ui.outing.detail;

import dagger.internal.Preconditions;
import i9.c_2;
import app.model.RescueRegion;

import com.jalmetix.zachranka.core.ui.outing.detail.OutingDetailComponent.OutingDetailArguments;

public final class OutingDetailRegionProvider implements c_2 {
  private final OutingDetailArguments arguments;

  public OutingDetailRegionProvider(OutingDetailArguments arguments) {
    this.arguments = arguments;
  }

  public static OutingDetailRegionProvider create(OutingDetailArguments arguments){
      return new OutingDetailRegionProvider(arguments);
  }

  /**
   * The region goes through checkNotNullFromProvides before the cast. The activity has already
   * replaced a missing region with the default.
   */
  public static RescueRegion provideRegion(OutingDetailArguments instance) {
    return Preconditions.checkNotNullFromProvides(instance.getRegion());
  }

  @Override
  public RescueRegion get() {
    return provideRegion(arguments);
  }
}
