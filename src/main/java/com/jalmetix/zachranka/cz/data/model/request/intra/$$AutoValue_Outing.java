/*
 * Keeps an outing request's area and activity ids, two confirmation flags, and three lists
 * (contacts, partners and route points) in final fields. Equality, hashing and the string form
 * cover all seven fields. The ids and the lists may be null, while the two flags are primitives
 * and so are always true or false. The lists are kept by reference, so mutating one after
 * construction changes this object's equality and hash.
 */
package com.jalmetix.zachranka.cz.data.model.request.intra;

import java.util.List;

// Value class of Outing: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_Outing extends Outing {

  private final Integer areaId;
  private final Integer activityId;
  /**
   * As a primitive boolean this flag is never null. equals compares it with ==, and hashCode folds
   * it in as 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
   */
  private final boolean confirmTarget;
  private final boolean confirmed;
  /**
   * contacts and partners share the OutingContact element type. List.equals is order-sensitive, so
   * the same contacts in a different order make two outings unequal.
   */
  private final List<OutingContact> contacts;
  private final List<OutingContact> partners;
  private final List<OutingRoutePoint> routePoints;

  $$AutoValue_Outing(Integer areaId, Integer activityId, boolean confirmTarget, boolean confirmed, List<OutingContact> contacts, List<OutingContact> partners, List<OutingRoutePoint> routePoints) {
    this.areaId = areaId;
    this.activityId = activityId;
    this.confirmTarget = confirmTarget;
    this.confirmed = confirmed;
    this.contacts = contacts;
    this.partners = partners;
    this.routePoints = routePoints;
  }

  @Override
  public Integer areaId() {
    return areaId;
  }

  @Override
  public Integer activityId() {
    return activityId;
  }

  @Override
  public boolean confirmTarget() {
    return confirmTarget;
  }

  @Override
  public boolean confirmed() {
    return confirmed;
  }

  @Override
  public List<OutingContact> contacts() {
    return contacts;
  }

  @Override
  public List<OutingContact> partners() {
    return partners;
  }

  @Override
  public List<OutingRoutePoint> routePoints() {
    return routePoints;
  }

  @Override
  public String toString() {
    return "Outing{"
        + "areaId=" + areaId + ", "
        + "activityId=" + activityId + ", "
        + "confirmTarget=" + confirmTarget + ", "
        + "confirmed=" + confirmed + ", "
        + "contacts=" + contacts + ", "
        + "partners=" + partners + ", "
        + "routePoints=" + routePoints
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Outing) {
      Outing that = (Outing) o;
      // The other outing is read through its accessors, so any Outing implementation with matching
      // values compares equal.
      return (this.areaId == null ? that.areaId() == null : this.areaId.equals(that.areaId()))
          && (this.activityId == null ? that.activityId() == null : this.activityId.equals(that.activityId()))
          && (this.confirmTarget == that.confirmTarget())
          && (this.confirmed == that.confirmed())
          && (this.contacts == null ? that.contacts() == null : this.contacts.equals(that.contacts()))
          && (this.partners == null ? that.partners() == null : this.partners.equals(that.partners()))
          && (this.routePoints == null ? that.routePoints() == null : this.routePoints.equals(that.routePoints()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example with every reference null and both flags false: the two id steps give 1000003
    // squared, which wraps to -721379959. Each flag step then multiplies by 1000003 and XORs in
    // 1237.
    int h = 1;
    h *= 1000003;
    h ^= (areaId == null) ? 0 : areaId.hashCode();
    h *= 1000003;
    h ^= (activityId == null) ? 0 : activityId.hashCode();
    h *= 1000003;
    h ^= confirmTarget ? 1231 : 1237;
    h *= 1000003;
    h ^= confirmed ? 1231 : 1237;
    h *= 1000003;
    h ^= (contacts == null) ? 0 : contacts.hashCode();
    h *= 1000003;
    h ^= (partners == null) ? 0 : partners.hashCode();
    h *= 1000003;
    h ^= (routePoints == null) ? 0 : routePoints.hashCode();
    return h;
  }

}
