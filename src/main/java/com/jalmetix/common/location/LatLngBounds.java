/*
 * Immutable rectangle given by a southwest and a northeast LatLng, sent through a Parcel as two
 * nested Parcelables; equality, hashing and text all defer to the corners.
 */
package com.jalmetix.common.location;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LatLngBounds implements Parcelable {
    public static final Creator<LatLngBounds> CREATOR = new Creator() {
        @Override
        public LatLngBounds createFromParcel(Parcel parcel) {
            return new LatLngBounds(parcel);
        }

        @Override
        public LatLngBounds[] newArray(int size) {
            return new LatLngBounds[size];
        }
    };
    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * Corners are stored as given, without reordering.
     */
    public LatLngBounds(LatLng south, LatLng north) {
        this.southwest = south;
        this.northeast = north;
    }

    protected LatLngBounds(Parcel in) {
        // From TIRAMISU on, the typed readParcelable is used; older releases use the untyped call
        // and a cast. Both read in the order writeToParcel writes, southwest first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.southwest = in.readParcelable(LatLng.class.getClassLoader(), LatLng.class);
            this.northeast = in.readParcelable(LatLng.class.getClassLoader(), LatLng.class);
        } else {
            this.southwest = (LatLng) in.readParcelable(LatLng.class.getClassLoader());
            this.northeast = (LatLng) in.readParcelable(LatLng.class.getClassLoader());
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LatLngBounds)) {
            return false;
        } else {
            LatLngBounds bounds = (LatLngBounds) other;
            // Each corner compares by LatLng.equals, so matching is by exact bit pattern of the
            // coordinates.
            return this.southwest.equals(bounds.southwest) && this.northeast.equals(bounds.northeast);
        }
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over the pair in order matches equals, since swapped corners hash
        // differently and also compare unequal.
        Object[] corners = new Object[]{this.southwest, this.northeast};
        return Arrays.hashCode(corners);
    }

    @Override
    public String toString() {
        // String.valueOf prints a null corner as null instead of throwing.
        String value = String.valueOf(this.southwest);
        StringBuilder builder = (new StringBuilder(60)).append("southwest: (").append(value).append("), northeast: (");
        value = String.valueOf(this.northeast);
        return builder.append(value).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each corner's class name before its data, which is why the
        // reading constructor supplies LatLng's class loader.
        dest.writeParcelable(this.southwest, flags);
        dest.writeParcelable(this.northeast, flags);
    }
}
