package com.jalmetix.zachranka.cz.data.model.ui.zalrelio;

import android.os.Parcel;

import com.jalmetix.zachranka.core.data.model.intra.Area;

/**
 * Parcelable form of ZalreLioAreaAvalancheInfo. The area is its only field, so the parcel
 * holds exactly one Parcelable entry.
 */
final class AutoValue_ZalreLioAreaAvalancheInfo extends $AutoValue_ZalreLioAreaAvalancheInfo {

    public static final Creator<AutoValue_ZalreLioAreaAvalancheInfo> CREATOR = new Creator<AutoValue_ZalreLioAreaAvalancheInfo>() {

        @Override
        public AutoValue_ZalreLioAreaAvalancheInfo createFromParcel(Parcel in) {
            return new AutoValue_ZalreLioAreaAvalancheInfo(
                    in.<Area>readParcelable(ZalreLioAreaAvalancheInfo.class.getClassLoader()));
        }

        @Override
        public AutoValue_ZalreLioAreaAvalancheInfo[] newArray(int size) {
            return new AutoValue_ZalreLioAreaAvalancheInfo[size];
        }

    };

    AutoValue_ZalreLioAreaAvalancheInfo(Area area) {
        super(area);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getArea(), flags);
    }

}
