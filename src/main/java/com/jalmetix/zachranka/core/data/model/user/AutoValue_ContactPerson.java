/*
 * Makes ContactPerson values Parcelable by writing name, phone and an optional email to a Parcel,
 * then rebuilding them through CREATOR in the same order.
 */
package com.jalmetix.zachranka.core.data.model.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout: name, phone, then an int flag, then email only when it is present.
 * createFromParcel must read in exactly this order.
 */
final class AutoValue_ContactPerson extends $AutoValue_ContactPerson {
    public static final Parcelable.Creator<AutoValue_ContactPerson> CREATOR
            = new Parcelable.Creator<AutoValue_ContactPerson>() {
        @Override
        public AutoValue_ContactPerson createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, which keeps the reads aligned with the
            // write order; the flag must be read before the email.
            return new AutoValue_ContactPerson(
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_ContactPerson[] newArray(int size) {
            return new AutoValue_ContactPerson[size];
        }
    };

    AutoValue_ContactPerson(String name, String phone, String email) {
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
        // A flag of 1 marks a null email and 0 a present one. Name and phone need no flag because
        // writeString itself records null.
        if (email() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(email());
        }
    }
}
