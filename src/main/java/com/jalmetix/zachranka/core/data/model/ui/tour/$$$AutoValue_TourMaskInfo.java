/*
 * Stores the eight integer values of a TourMaskInfo and gives them value semantics: a rectangle's
 * position and size, plus inset and corner radius values for a mask and a border. The constructor
 * rejects null for every field, checking them in declaration order, so the accessors, equals,
 * hashCode and toString can dereference fields freely. equals and hashCode cover the same eight
 * fields, which keeps the hashes of equal objects equal.
 */
package com.jalmetix.zachranka.core.data.model.ui.tour;

abstract class $$$AutoValue_TourMaskInfo extends TourMaskInfo {

  private final Integer rectX;
  private final Integer rectY;
  private final Integer rectWidth;
  private final Integer rectHeight;
  private final Integer maskInset;
  private final Integer borderInset;
  private final Integer maskCornerRadius;
  private final Integer borderCornerRadius;

  $$$AutoValue_TourMaskInfo(
      Integer rectX,
      Integer rectY,
      Integer rectWidth,
      Integer rectHeight,
      Integer maskInset,
      Integer borderInset,
      Integer maskCornerRadius,
      Integer borderCornerRadius) {
    // Checks run field by field, so the exception names the first null argument. With both rectX
    // and rectY null, it reports rectX.
    if (rectX == null) {
      throw new NullPointerException("Null rectX");
    }
    this.rectX = rectX;
    if (rectY == null) {
      throw new NullPointerException("Null rectY");
    }
    this.rectY = rectY;
    if (rectWidth == null) {
      throw new NullPointerException("Null rectWidth");
    }
    this.rectWidth = rectWidth;
    if (rectHeight == null) {
      throw new NullPointerException("Null rectHeight");
    }
    this.rectHeight = rectHeight;
    if (maskInset == null) {
      throw new NullPointerException("Null maskInset");
    }
    this.maskInset = maskInset;
    if (borderInset == null) {
      throw new NullPointerException("Null borderInset");
    }
    this.borderInset = borderInset;
    if (maskCornerRadius == null) {
      throw new NullPointerException("Null maskCornerRadius");
    }
    this.maskCornerRadius = maskCornerRadius;
    if (borderCornerRadius == null) {
      throw new NullPointerException("Null borderCornerRadius");
    }
    this.borderCornerRadius = borderCornerRadius;
  }

  @Override
  public Integer borderCornerRadius() {
    return borderCornerRadius;
  }

  @Override
  public Integer borderInset() {
    return borderInset;
  }

  @Override
  public Integer maskCornerRadius() {
    return maskCornerRadius;
  }

  @Override
  public Integer maskInset() {
    return maskInset;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TourMaskInfo) {
      TourMaskInfo that = (TourMaskInfo) o;
      // Integer.equals compares values, not identity, so two instances holding separately boxed
      // values such as 300 still compare equal.
      return (this.rectX.equals(that.rectX()))
           && (this.rectY.equals(that.rectY()))
           && (this.rectWidth.equals(that.rectWidth()))
           && (this.rectHeight.equals(that.rectHeight()))
           && (this.maskInset.equals(that.maskInset()))
           && (this.borderInset.equals(that.borderInset()))
           && (this.maskCornerRadius.equals(that.maskCornerRadius()))
           && (this.borderCornerRadius.equals(that.borderCornerRadius()));
    }
    return false;
  }

  @Override
  public Integer rectHeight() {
    return rectHeight;
  }

  @Override
  public Integer rectWidth() {
    return rectWidth;
  }

  @Override
  public Integer rectX() {
    return rectX;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies the running hash by 1000003, letting int overflow wrap, and XORs in one
    // field. Integer.hashCode is the int itself. Order therefore matters: rectX=1 with rectY=2
    // hashes differently from rectX=2 with rectY=1.
    h *= 1000003;
    h ^= rectX.hashCode();
    h *= 1000003;
    h ^= rectY.hashCode();
    h *= 1000003;
    h ^= rectWidth.hashCode();
    h *= 1000003;
    h ^= rectHeight.hashCode();
    h *= 1000003;
    h ^= maskInset.hashCode();
    h *= 1000003;
    h ^= borderInset.hashCode();
    h *= 1000003;
    h ^= maskCornerRadius.hashCode();
    h *= 1000003;
    h ^= borderCornerRadius.hashCode();
    return h;
  }

  @Override
  public Integer rectY() {
    return rectY;
  }

  @Override
  public String toString() {
    // Field order here matches the constructor's argument order.
    return "TourMaskInfo{"
         + "rectX=" + rectX + ", "
         + "rectY=" + rectY + ", "
         + "rectWidth=" + rectWidth + ", "
         + "rectHeight=" + rectHeight + ", "
         + "maskInset=" + maskInset + ", "
         + "borderInset=" + borderInset + ", "
         + "maskCornerRadius=" + maskCornerRadius + ", "
         + "borderCornerRadius=" + borderCornerRadius
        + "}";
  }

}
