/*
 * Makes the avalanche info Parcelable. writeToParcel stores the area with writeParcelable, and
 * CREATOR rebuilds an instance by reading it back with the class loader of
 * MountainRescueAreaAvalancheInfo.
 */
package com.jalmetix.zachranka.cz.data.model.ui.mountainrescue;

import android.os.Parcel;

import com.jalmetix.zachranka.core.data.model.intra.Area;

/**
 * Parcelable form of MountainRescueAreaAvalancheInfo. The area is its only field, so the parcel
 * holds exactly one Parcelable entry.
 */
final class AutoValue_MountainRescueAreaAvalancheInfo extends $AutoValue_MountainRescueAreaAvalancheInfo {

    public static final Creator<AutoValue_MountainRescueAreaAvalancheInfo> CREATOR = new Creator<AutoValue_MountainRescueAreaAvalancheInfo>() {

        @Override
        public AutoValue_MountainRescueAreaAvalancheInfo createFromParcel(Parcel in) {
            // If the parcel yields a null area, the inherited constructor throws
            // NullPointerException, so the parcel must have been written from a constructed
            // instance.
            return new AutoValue_MountainRescueAreaAvalancheInfo(
                    in.<Area>readParcelable(MountainRescueAreaAvalancheInfo.class.getClassLoader()));
        }

        @Override
        public AutoValue_MountainRescueAreaAvalancheInfo[] newArray(int size) {
            return new AutoValue_MountainRescueAreaAvalancheInfo[size];
        }

    };

    AutoValue_MountainRescueAreaAvalancheInfo(Area area) {
        super(area);
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getArea(), flags);
    }

}
