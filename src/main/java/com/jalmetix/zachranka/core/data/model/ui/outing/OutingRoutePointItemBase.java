/*
 * Stores the five row values and gives them value semantics. style and routePoint are checked to
 * be non-null in the constructor, while headline may be null. equals and hashCode cover all five
 * values in the same order, so equal items hash equally.
 */
package com.jalmetix.zachranka.core.data.model.ui.outing;

import activity.Style;

abstract class OutingRoutePointItemBase extends OutingRoutePointItem {
  private final Style style;
  private final OutingRoutePointData routePoint;
  private final String headline;
  private final boolean showsAction;
  private final boolean isEmpty;

  OutingRoutePointItemBase(
      Style style,
      OutingRoutePointData routePoint,
      String headline,
      boolean showsAction,
      boolean isEmpty) {
    // style is checked before routePoint, so if both are null, the message names style.
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    if (routePoint == null) {
      throw new NullPointerException("Null routePoint");
    }
    this.routePoint = routePoint;
    // headline is stored unchecked. equals and hashCode treat it null-safely.
    this.headline = headline;
    this.showsAction = showsAction;
    this.isEmpty = isEmpty;
  }

  @Override
  public Style getStyle() {
    return style;
  }

  @Override
  public OutingRoutePointData getRoutePoint() {
    return routePoint;
  }

  @Override
  public String getHeadline() {
    return headline;
  }

  @Override
  public boolean isShowsAction() {
    return showsAction;
  }

  @Override
  public boolean isEmpty() {
    return isEmpty;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OutingRoutePointItem) {
      OutingRoutePointItem that = (OutingRoutePointItem) o;
      // style and routePoint are compared directly because the constructor proved they are
      // non-null. routePoint equality uses OutingRoutePointData.equals, so two items whose points
      // have the same four values match even when the point objects differ.
      return (this.style.equals(that.getStyle()))
           && (this.routePoint.equals(that.getRoutePoint()))
           && ((this.headline == null) ? (that.getHeadline() == null)
               : this.headline.equals(that.getHeadline()))
           && (this.showsAction == that.isShowsAction())
           && (this.isEmpty == that.isEmpty());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in the same way as in OutingRoutePointData: multiply by 1000003, then
    // XOR. A null headline adds 0, and each flag adds 1231 or 1237.
    int h = 1;
    h *= 1000003;
    h ^= style.hashCode();
    h *= 1000003;
    h ^= routePoint.hashCode();
    h *= 1000003;
    h ^= (headline == null) ? 0 : headline.hashCode();
    h *= 1000003;
    h ^= showsAction ? 1231 : 1237;
    h *= 1000003;
    h ^= isEmpty ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    // The route point prints through its own toString, so the whole point shows up nested inside
    // the item.
    return "OutingRoutePointItem{"
        + "style=" + style + ", "
        + "routePoint=" + routePoint + ", "
        + "headline=" + headline + ", "
        + "showsAction=" + showsAction + ", "
        + "isEmpty=" + isEmpty
        + "}";
  }
}
