/*
 * Concrete Parcelable form of OutingRoutePointData, which writes name, date-time, latitude and
 * longitude to a Parcel with writeValue and reads them back in the same order in CREATOR.
 * writeValue and readValue tag each value with its type, so a null name, latitude or longitude
 * survives the round trip. The DateTime travels as text and readDateTime parses it again.
 */
package com.jalmetix.zachranka.core.data.model.ui.outing;

import android.os.Parcelable;
import datetime.DateTime;
import android.os.Parcel;

// Parcelable of OutingRoutePointData.
final class AutoValue_OutingRoutePointData extends $AutoValue_OutingRoutePointData {

  AutoValue_OutingRoutePointData(String name, DateTime dateTime, Double latitude, Double longitude) {
    super(name, dateTime, latitude, longitude);
  }

  public static final Parcelable.Creator<AutoValue_OutingRoutePointData> CREATOR = new Parcelable.Creator<AutoValue_OutingRoutePointData>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_OutingRoutePointData createFromParcel(Parcel in) {
      // The casts rely on the four values arriving in writeToParcel's order. Reordering either
      // side puts values into the wrong fields or fails on the cast.
      return new AutoValue_OutingRoutePointData(
          (String) in.readValue(OutingRoutePointData.class.getClassLoader()),
          readDateTime((String) in.readValue(OutingRoutePointData.class.getClassLoader())),
          (Double) in.readValue(OutingRoutePointData.class.getClassLoader()),
          (Double) in.readValue(OutingRoutePointData.class.getClassLoader()));
    }

    @Override
    public AutoValue_OutingRoutePointData[] newArray(int size) {
      return new AutoValue_OutingRoutePointData[size];
    }
  };

  /**
   * Turns the parcelled text back into a DateTime. A null stays null, so an absent time never
   * reaches DateTime.parse.
   */
  private static DateTime readDateTime(String text) {
    return text == null ? null : DateTime.parse(text);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(getName());
    // DateTime is not parcelable; it travels as its ISO-8601 text.
    dest.writeValue(getDateTime() == null ? null : getDateTime().toString());
    dest.writeValue(getLatitude());
    dest.writeValue(getLongitude());
  }

}
