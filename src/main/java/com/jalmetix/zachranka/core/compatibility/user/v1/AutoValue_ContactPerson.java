/*
 * Makes ContactPerson parcelable on Android: writeToParcel stores name, phone and email in that
 * order, and CREATOR reads them back in the same order.
 */
package com.jalmetix.zachranka.core.compatibility.user.v1;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ContactPerson extends $AutoValue_ContactPerson {

  AutoValue_ContactPerson(
      String name, 
      String phone, 
      String email) {
    super(name, phone, email);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
    dest.writeString(phone());
    // Email is preceded by a marker int, where 1 means null with nothing after it and 0 means a
    // string follows; a null email writes name, phone, 1, so createFromParcel reads 1 and skips
    // the third readString.
    if (email() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(email());
    }
  }

  public static final Parcelable.Creator<AutoValue_ContactPerson> CREATOR = new Parcelable.Creator<AutoValue_ContactPerson>() {
    @Override
    public AutoValue_ContactPerson createFromParcel(Parcel in) {
      return new AutoValue_ContactPerson(
          in.readString(), 
          in.readString(), 
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_ContactPerson[] newArray(int size) {
      return new AutoValue_ContactPerson[size];
    }
  };
}
