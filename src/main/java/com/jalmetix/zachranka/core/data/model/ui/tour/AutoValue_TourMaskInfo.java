/*
 * Lets TourMaskInfo travel in a Parcel. writeToParcel unboxes the eight values and writes them as
 * ints in a fixed order, and CREATOR reads eight ints back in that order to rebuild an equal
 * instance.
 */
package com.jalmetix.zachranka.core.data.model.ui.tour;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TourMaskInfo extends $AutoValue_TourMaskInfo {
    public static final Parcelable.Creator<AutoValue_TourMaskInfo> CREATOR
            = new Parcelable.Creator<AutoValue_TourMaskInfo>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_TourMaskInfo createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads line up with the writes: the
            // first int goes to rectX and the eighth to borderCornerRadius. Reordering either side
            // silently swaps values.
            return new AutoValue_TourMaskInfo(
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt());
        }

        @Override
        public AutoValue_TourMaskInfo[] newArray(int size) {
            return new AutoValue_TourMaskInfo[size];
        }
    };

    AutoValue_TourMaskInfo(
            Integer rectX,
            Integer rectY,
            Integer rectWidth,
            Integer rectHeight,
            Integer maskInset,
            Integer borderInset,
            Integer maskCornerRadius,
            Integer borderCornerRadius) {
        super(
                rectX,
                rectY,
                rectWidth,
                rectHeight,
                maskInset,
                borderInset,
                maskCornerRadius,
                borderCornerRadius);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unboxing here cannot hit null, because the constructor rejected null for every field.
        dest.writeInt(rectX());
        dest.writeInt(rectY());
        dest.writeInt(rectWidth());
        dest.writeInt(rectHeight());
        dest.writeInt(maskInset());
        dest.writeInt(borderInset());
        dest.writeInt(maskCornerRadius());
        dest.writeInt(borderCornerRadius());
    }
}
