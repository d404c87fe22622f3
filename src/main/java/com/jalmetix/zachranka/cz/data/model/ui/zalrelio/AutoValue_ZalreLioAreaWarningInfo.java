package com.jalmetix.zachranka.cz.data.model.ui.zalrelio;

import android.os.Parcel;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;

import java.util.List;

final class AutoValue_ZalreLioAreaWarningInfo extends $AutoValue_ZalreLioAreaWarningInfo {

    public static final Creator<AutoValue_ZalreLioAreaWarningInfo> CREATOR = new Creator<AutoValue_ZalreLioAreaWarningInfo>() {

        @Override
        public AutoValue_ZalreLioAreaWarningInfo createFromParcel(Parcel in) {
            // Fields are read in the same order writeToParcel writes them: area, warnings list,
            // active flag. Changing the order on either side misreads the parcel.
            return new AutoValue_ZalreLioAreaWarningInfo(
                    in.<Area>readParcelable(ZalreLioAreaWarningInfo.class.getClassLoader()),
                    in.readArrayList(ZalreLioAreaWarningInfo.class.getClassLoader()),
                    (in.readInt() == 1));
        }

        @Override
        public AutoValue_ZalreLioAreaWarningInfo[] newArray(int size) {
            return new AutoValue_ZalreLioAreaWarningInfo[size];
        }

    };

    AutoValue_ZalreLioAreaWarningInfo(Area area, List<ZalreLioWarning> warnings, boolean active) {
        super(area, warnings, active);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getArea(), flags);
        // writeList writes each element by its own type, so every ZalreLioWarning must be a
        // type Parcel can write.
        dest.writeList(getWarnings());
        dest.writeInt((isActive() ? 1 : 0));
    }

}
