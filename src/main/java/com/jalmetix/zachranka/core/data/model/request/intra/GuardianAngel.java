/*
 * Immutable request body for a guardian-angel entry: start and end dates, contacts, locations and
 * an optional outing id, serialized under the keys given on its accessors. init copies all five
 * values from the source object of a DatasetProvider through create. The with-methods return
 * copies with one value changed.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import app.dataset.DatasetProvider;

import java.util.List;

import datetime.DateTime;

@AutoValue
public abstract class GuardianAngel {
  public abstract GuardianAngel withLocations(List<Location> locations);

  public abstract GuardianAngel withStartDate(DateTime startDate);

  public abstract GuardianAngel withEndDate(DateTime endDate);

  public abstract GuardianAngel withContacts(List<ContactPerson> contacts);

  public abstract GuardianAngel withOutingId(Integer outingId);

  @SerializedName("start_date")
  public abstract DateTime startDate();

  @SerializedName("end_date")
  public abstract DateTime endDate();

  @SerializedName("contacts")
  public abstract List<ContactPerson> contacts();

  @SerializedName("locations")
  public abstract List<Location> locations();

  @SerializedName("outing_id")
  public abstract Integer outingId();

  /**
   * Parameter order is startDate, endDate, contacts, locations, outingId. This differs from the
   * order the with-methods are declared in, so follow this signature. outingId is an Integer and
   * may be null.
   */
  public static GuardianAngel create(DateTime startDate, DateTime endDate, List<ContactPerson> contacts, List<Location> locations, Integer outingId) {
    return new AutoValue_GuardianAngel(startDate, endDate, contacts, locations, outingId);
  }

  /**
   * Calls provider.getSource() once per value, so all five come from the same source only if
   * getSource() returns the same object on every call.
   */
  public static GuardianAngel init(DatasetProvider provider) {
    return create(provider.getSource().getStartDate(), provider.getSource().getEndDate(), provider.getSource().getContacts(), provider.getSource().getLocations(), provider.getSource().getOutingId());
  }

  /**
   * Returns the Gson adapter for this type, built with the Gson instance passed in.
   */
  public static TypeAdapter<GuardianAngel> typeAdapter(Gson gson) {
    return new $AutoValue_GuardianAngel.GsonTypeAdapter(gson);
  }
}
