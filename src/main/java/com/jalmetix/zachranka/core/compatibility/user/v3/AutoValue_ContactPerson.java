/*
 * Lets ContactPerson values travel through an Android Parcel by writing name, phone and email in
 * order, and rebuilds them through CREATOR in that same order.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ContactPerson extends $AutoValue_ContactPerson {

  public static final Parcelable.Creator<AutoValue_ContactPerson> CREATOR =
      new Parcelable.Creator<AutoValue_ContactPerson>() {
        @Override
        public AutoValue_ContactPerson createFromParcel(Parcel in) {
          return new AutoValue_ContactPerson(
              (String) in.readString(), (String) in.readString(), (String) (in.readInt() == 0 ? in.readString() : null));
        }

        @Override
        public AutoValue_ContactPerson[] newArray(int size) {
          return new AutoValue_ContactPerson[size];
        }
      };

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
    if (email() == null) {
      // The int before email marks presence: 0 means a string follows, 1 means null and nothing
      // follows. createFromParcel tests for 0, so both sides must keep this layout.
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(email());
    }
  }

}
