/*
 * Makes the warning info Parcelable by writing area, warnings and active in a fixed sequence and
 * having CREATOR read them back in that same sequence. The area travels as a Parcelable, the list
 * through writeList and readArrayList with the MountainRescueAreaWarningInfo class loader, and the
 * flag as an int.
 */
package com.jalmetix.zachranka.cz.data.model.ui.mountainrescue;

import android.os.Parcel;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;

import java.util.List;

final class AutoValue_MountainRescueAreaWarningInfo extends $AutoValue_MountainRescueAreaWarningInfo {

    public static final Creator<AutoValue_MountainRescueAreaWarningInfo> CREATOR = new Creator<AutoValue_MountainRescueAreaWarningInfo>() {

        @Override
        public AutoValue_MountainRescueAreaWarningInfo createFromParcel(Parcel in) {
            // Fields are read in the same order writeToParcel writes them: area, warnings list,
            // active flag. Changing the order on either side misreads the parcel.
            return new AutoValue_MountainRescueAreaWarningInfo(
                    in.<Area>readParcelable(MountainRescueAreaWarningInfo.class.getClassLoader()),
                    in.readArrayList(MountainRescueAreaWarningInfo.class.getClassLoader()),
                    (in.readInt() == 1));
        }

        @Override
        public AutoValue_MountainRescueAreaWarningInfo[] newArray(int size) {
            return new AutoValue_MountainRescueAreaWarningInfo[size];
        }

    };

    /**
     * Used by CREATOR and by MountainRescueAreaWarningInfo.create; the inherited constructor
     * performs the null checks.
     */
    AutoValue_MountainRescueAreaWarningInfo(Area area, List<ZalreLioWarning> warnings, boolean active) {
        super(area, warnings, active);
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getArea(), flags);
        // writeList writes each element by its own type, so every ZalreLioWarning must be a
        // type Parcel can write.
        dest.writeList(getWarnings());
        // Example: true is written as 1 and read back as true; any value other than 1 read at that
        // position gives false.
        dest.writeInt((isActive() ? 1 : 0));
    }

}
