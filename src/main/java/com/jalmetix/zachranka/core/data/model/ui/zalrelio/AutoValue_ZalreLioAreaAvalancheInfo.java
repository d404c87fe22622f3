package com.jalmetix.zachranka.core.data.model.ui.zalrelio;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalmetix.zachranka.core.data.model.intra.Area;

/**
 * Parcel support. The fields are read back in the same order writeToParcel writes them.
 */
final class AutoValue_ZalreLioAreaAvalancheInfo extends $AutoValue_ZalreLioAreaAvalancheInfo {

    public static final Parcelable.Creator<AutoValue_ZalreLioAreaAvalancheInfo> CREATOR
            = new Parcelable.Creator<AutoValue_ZalreLioAreaAvalancheInfo>() {
        @Override
        public AutoValue_ZalreLioAreaAvalancheInfo createFromParcel(Parcel in) {
            // Uses this class's loader to rebuild the Parcelable area. A null area read from the
            // parcel is rejected by the constructor.
            return new AutoValue_ZalreLioAreaAvalancheInfo(in.readParcelable(ZalreLioAreaAvalancheInfo.class.getClassLoader()));
        }

        @Override
        public AutoValue_ZalreLioAreaAvalancheInfo[] newArray(int size) {
            return new AutoValue_ZalreLioAreaAvalancheInfo[size];
        }
    };
    AutoValue_ZalreLioAreaAvalancheInfo(
            Area area) {
        super(area);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the area. The format must stay in step with createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.area(), flags);
    }

}
