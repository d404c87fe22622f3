/*
 * Concrete route point type that can be written to a Parcel. writeToParcel writes the name and
 * then the location with writeValue, and CREATOR reads them back in that same order, so the two
 * must change together.
 */
package com.jalmetix.zachranka.cz.data.model.ui.outing;

import android.os.Parcelable;
import yb.g_2;
import android.os.Parcel;

// Parcelable of OutingRoutePointData.
final class AutoValue_OutingRoutePointData extends $AutoValue_OutingRoutePointData {

  AutoValue_OutingRoutePointData(String name, g_2 location) {
    super(name, location);
  }

  public static final Parcelable.Creator<AutoValue_OutingRoutePointData> CREATOR = new Parcelable.Creator<AutoValue_OutingRoutePointData>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_OutingRoutePointData createFromParcel(Parcel in) {
      // Both reads use OutingRoutePointData's class loader for any value that writeValue stored by
      // class.
      return new AutoValue_OutingRoutePointData(
          (String) in.readValue(OutingRoutePointData.class.getClassLoader()),
          (g_2) in.readValue(OutingRoutePointData.class.getClassLoader()));
    }

    @Override
    public AutoValue_OutingRoutePointData[] newArray(int size) {
      return new AutoValue_OutingRoutePointData[size];
    }
  };

  @Override
  public int describeContents() {
    // Zero declares that the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(getName());
    dest.writeValue(getLocation());
  }

}
