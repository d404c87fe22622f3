/*
 * Makes PermissionStatus Parcelable. writeToParcel writes the permission's enum name, then the two
 * flags as 1 or 0. CREATOR reads them back in the same order to rebuild an equal instance.
 */
package com.jalmetix.zachranka.core.data.model.ui.permissions;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.LocationPermission;

final class AutoValue_PermissionStatus extends $AutoValue_PermissionStatus {
    public static final Parcelable.Creator<AutoValue_PermissionStatus> CREATOR
            = new Parcelable.Creator<AutoValue_PermissionStatus>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_PermissionStatus createFromParcel(Parcel in) {
            // Reads must follow writeToParcel's order: the name string first, then isGranted, then
            // isMandatory. Any int other than 1 reads as false.
            return new AutoValue_PermissionStatus(
                    LocationPermission.valueOf(in.readString()),
                    in.readInt() == 1,
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_PermissionStatus[] newArray(int size) {
            return new AutoValue_PermissionStatus[size];
        }
    };

    AutoValue_PermissionStatus(
            LocationPermission permission,
            boolean isGranted,
            boolean isMandatory) {
        super(permission, isGranted, isMandatory);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the constant's name rather than its ordinal lets valueOf on the reading side
        // resolve it by name.
        dest.writeString(permission().name());
        dest.writeInt(isGranted() ? 1 : 0);
        dest.writeInt(isMandatory() ? 1 : 0);
    }
}
