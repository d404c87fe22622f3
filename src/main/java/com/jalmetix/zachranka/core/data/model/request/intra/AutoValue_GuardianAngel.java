/*
 * Implements the with-methods of GuardianAngel, which carries a start and end DateTime, contact
 * and location lists and an outing id. Each method returns a new AutoValue_GuardianAngel in which
 * one property is replaced and the rest are read from this instance. The receiver stays unchanged.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import java.util.List;
import datetime.DateTime;

// with-methods of GuardianAngel.
final class AutoValue_GuardianAngel extends $AutoValue_GuardianAngel {

  AutoValue_GuardianAngel(DateTime startDate, DateTime endDate, List<ContactPerson> contacts, List<Location> locations, Integer outingId) {
    super(startDate, endDate, contacts, locations, outingId);
  }

  @Override
  public final GuardianAngel withLocations(List<Location> locations) {
    return new AutoValue_GuardianAngel(this.startDate(), this.endDate(), this.contacts(), locations, this.outingId());
  }

  @Override
  public final GuardianAngel withStartDate(DateTime startDate) {
    return new AutoValue_GuardianAngel(startDate, this.endDate(), this.contacts(), this.locations(), this.outingId());
  }

  @Override
  public final GuardianAngel withEndDate(DateTime endDate) {
    return new AutoValue_GuardianAngel(this.startDate(), endDate, this.contacts(), this.locations(), this.outingId());
  }

  @Override
  public final GuardianAngel withContacts(List<ContactPerson> contacts) {
    return new AutoValue_GuardianAngel(this.startDate(), this.endDate(), contacts, this.locations(), this.outingId());
  }

  @Override
  public final GuardianAngel withOutingId(Integer outingId) {
    return new AutoValue_GuardianAngel(this.startDate(), this.endDate(), this.contacts(), this.locations(), outingId);
  }

}
