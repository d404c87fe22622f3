/*
 * Concrete Parcelable form of MountainRescueAreaWarningInfo. The constructor passes area, warnings
 * and the avalanche flag up to $AutoValue_MountainRescueAreaWarningInfo, writeToParcel flattens
 * them into a Parcel, and CREATOR rebuilds an instance from one. A Parcel stores no field names,
 * so writing and reading must visit the three fields in the same order: area, warnings, flag.
 */
package com.jalmetix.zachranka.core.data.model.ui.mountainrescue;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalmetix.zachranka.core.data.model.intra.Area;

import java.util.List;

final class AutoValue_MountainRescueAreaWarningInfo extends $AutoValue_MountainRescueAreaWarningInfo {

    /**
     * The Parcelable mechanism uses this to rebuild instances. It passes the class loader of
     * MountainRescueAreaWarningInfo for both the area and the list elements.
     */
    public static final Parcelable.Creator<AutoValue_MountainRescueAreaWarningInfo> CREATOR
            = new Parcelable.Creator<AutoValue_MountainRescueAreaWarningInfo>() {
        @Override
        public AutoValue_MountainRescueAreaWarningInfo createFromParcel(Parcel in) {
            // Reads area, then the list, then the flag. This must match the writeToParcel order
            // exactly, or the fields will be misread.
            return new AutoValue_MountainRescueAreaWarningInfo(in.readParcelable(MountainRescueAreaWarningInfo.class.getClassLoader()), in.readArrayList(MountainRescueAreaWarningInfo.class.getClassLoader()), in.readInt() == 1);
        }

        @Override
        public AutoValue_MountainRescueAreaWarningInfo[] newArray(int size) {
            return new AutoValue_MountainRescueAreaWarningInfo[size];
        }
    };
    AutoValue_MountainRescueAreaWarningInfo(
            Area area,
            List warnings,
            boolean hasAvalanche) {
        super(area, warnings, hasAvalanche);
    }

    @Override
    public int describeContents() {
        // Zero declares that writeToParcel writes no file descriptors.
        return 0;
    }

    /**
     * The flag is stored as an int, 1 for true and 0 for false. On reading, only 1 counts as true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.area(), flags);
        // writeList stores each element by its own parcel type, and readArrayList rebuilds them
        // with the given class loader.
        dest.writeList(this.warnings());
        dest.writeInt(this.hasAvalanche() ? 1 : 0);
    }

}
