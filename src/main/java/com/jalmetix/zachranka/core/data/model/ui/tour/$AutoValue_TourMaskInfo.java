/*
 * Adds nothing of its own: the constructor hands all eight values, in the same order, to the
 * parent chain, where they are checked and stored.
 */
package com.jalmetix.zachranka.core.data.model.ui.tour;

abstract class $AutoValue_TourMaskInfo extends $$AutoValue_TourMaskInfo {

  $AutoValue_TourMaskInfo(
      Integer rectX,
      Integer rectY,
      Integer rectWidth,
      Integer rectHeight,
      Integer maskInset,
      Integer borderInset,
      Integer maskCornerRadius,
      Integer borderCornerRadius) {
    super(
        rectX,
        rectY,
        rectWidth,
        rectHeight,
        maskInset,
        borderInset,
        maskCornerRadius,
        borderCornerRadius);
  }

}
