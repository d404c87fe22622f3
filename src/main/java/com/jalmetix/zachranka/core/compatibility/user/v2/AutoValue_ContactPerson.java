/*
 * A concrete ContactPerson that can be sent through an Android Parcel. writeToParcel writes name,
 * phone, then a flag, and the email only when it is present. CREATOR reads the same fields back in
 * that order, so the two must be changed together.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ContactPerson extends $AutoValue_ContactPerson {

    AutoValue_ContactPerson(
      String name,
      String phone,
      String email) {
    super(name, phone, email);
  }

  public static final Parcelable.Creator<AutoValue_ContactPerson> CREATOR = new Parcelable.Creator<AutoValue_ContactPerson>() {
      @Override
      public AutoValue_ContactPerson createFromParcel(Parcel in) {
        // Java evaluates arguments left to right, so these three reads match the write order.
        return new AutoValue_ContactPerson(
          in.readString(), in.readString(), in.readInt() == 0 ? in.readString() : null);
      }

      @Override
      public AutoValue_ContactPerson[] newArray(int size) {
        return new AutoValue_ContactPerson[size];
      }
    };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int i) {
    dest.writeString(name());
    dest.writeString(phone());
    // 0 marks a present email, 1 a missing one
    if (email() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(email());
    }
  }
}
