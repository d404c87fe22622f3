/*
 * Holds the five values of a GuardianAngel: start and end DateTimes, contact and location lists,
 * and an optional outingId. Accessors return the stored values, and equals and hashCode compare
 * and fold all five in one order, so equal objects hash alike.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import java.util.List;
import datetime.DateTime;

// Value class of GuardianAngel: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_GuardianAngel extends GuardianAngel {

  private final DateTime startDate;
  private final DateTime endDate;
  private final List<ContactPerson> contacts;
  private final List<Location> locations;
  private final Integer outingId;

  /**
   * The two lists are stored as the references passed in, with no copy made, and null is accepted
   * for every field, including outingId.
   */
  $$AutoValue_GuardianAngel(DateTime startDate, DateTime endDate, List<ContactPerson> contacts, List<Location> locations, Integer outingId) {
    this.startDate = startDate;
    this.endDate = endDate;
    this.contacts = contacts;
    this.locations = locations;
    this.outingId = outingId;
  }

  @Override
  public DateTime startDate() {
    return startDate;
  }

  @Override
  public DateTime endDate() {
    return endDate;
  }

  @Override
  public List<ContactPerson> contacts() {
    // This returns the stored list itself, so any change made to that list later also changes what
    // equals, hashCode and toString report.
    return contacts;
  }

  @Override
  public List<Location> locations() {
    return locations;
  }

  @Override
  public Integer outingId() {
    return outingId;
  }

  @Override
  public String toString() {
    return "GuardianAngel{"
        + "startDate=" + startDate + ", "
        + "endDate=" + endDate + ", "
        + "contacts=" + contacts + ", "
        + "locations=" + locations + ", "
        + "outingId=" + outingId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GuardianAngel) {
      GuardianAngel that = (GuardianAngel) o;
      // Lists are compared with List.equals, so the same contacts or locations in a different
      // order make two instances unequal.
      return (this.startDate == null ? that.startDate() == null : this.startDate.equals(that.startDate()))
          && (this.endDate == null ? that.endDate() == null : this.endDate.equals(that.endDate()))
          && (this.contacts == null ? that.contacts() == null : this.contacts.equals(that.contacts()))
          && (this.locations == null ? that.locations() == null : this.locations.equals(that.locations()))
          && (this.outingId == null ? that.outingId() == null : this.outingId.equals(that.outingId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded in equals order, each step multiplying by 1000003 and then XORing in the
    // field's hash, with 0 for null. The list hashes depend on their elements, so they are
    // computed again on every call.
    int h = 1;
    h *= 1000003;
    h ^= (startDate == null) ? 0 : startDate.hashCode();
    h *= 1000003;
    h ^= (endDate == null) ? 0 : endDate.hashCode();
    h *= 1000003;
    h ^= (contacts == null) ? 0 : contacts.hashCode();
    h *= 1000003;
    h ^= (locations == null) ? 0 : locations.hashCode();
    h *= 1000003;
    h ^= (outingId == null) ? 0 : outingId.hashCode();
    return h;
  }

}
