/*
 * Makes the avalanche info an Android Parcelable. writeToParcel stores the area as a nested
 * Parcelable, and CREATOR rebuilds an instance by reading that one value back. The value then
 * passes through the constructor chain, so the base class's null check on area applies to parcel
 * reads too.
 */
package com.jalmetix.zachranka.core.data.model.ui.mountainrescue;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalmetix.zachranka.core.data.model.intra.Area;

/**
 * Parcel support. The fields are read back in the same order writeToParcel writes them.
 */
final class AutoValue_MountainRescueAreaAvalancheInfo extends $AutoValue_MountainRescueAreaAvalancheInfo {

    public static final Parcelable.Creator<AutoValue_MountainRescueAreaAvalancheInfo> CREATOR
            = new Parcelable.Creator<AutoValue_MountainRescueAreaAvalancheInfo>() {
        @Override
        public AutoValue_MountainRescueAreaAvalancheInfo createFromParcel(Parcel in) {
            // Uses this class's loader to rebuild the Parcelable area. A null area read from the
            // parcel is rejected by the constructor.
            return new AutoValue_MountainRescueAreaAvalancheInfo(in.readParcelable(MountainRescueAreaAvalancheInfo.class.getClassLoader()));
        }

        @Override
        public AutoValue_MountainRescueAreaAvalancheInfo[] newArray(int size) {
            // Only allocates an array of nulls of the requested size, as Parcelable.Creator
            // expects.
            return new AutoValue_MountainRescueAreaAvalancheInfo[size];
        }
    };
    AutoValue_MountainRescueAreaAvalancheInfo(
            Area area) {
        super(area);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Writes only the area. The format must stay in step with createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on unchanged, so the area's own writeToParcel sees the same write
        // context.
        dest.writeParcelable(this.area(), flags);
    }

}
