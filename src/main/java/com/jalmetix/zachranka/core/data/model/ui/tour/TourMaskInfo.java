/*
 * Value type describing a rectangle by position and size, plus inset and corner radius values for
 * a mask and for a border. Instances come from create, Gson conversion comes from typeAdapter, and
 * Parcel support comes through the Parcelable interface.
 */
package com.jalmetix.zachranka.core.data.model.ui.tour;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class TourMaskInfo implements Parcelable {
    /**
     * Every argument must be non-null or construction throws NullPointerException. Argument order
     * here must match the constructor, because the values pass straight through.
     */
    public static TourMaskInfo create(
            Integer rectX,
            Integer rectY,
            Integer rectWidth,
            Integer rectHeight,

            Integer maskInset,
            Integer borderInset,

            Integer maskCornerRadius,
            Integer borderCornerRadius
    ) {
        return new AutoValue_TourMaskInfo(
            rectX,
            rectY,
            rectWidth,
            rectHeight,
            maskInset,
            borderInset,
            maskCornerRadius,
            borderCornerRadius
        );
    }

    public abstract Integer rectX();

    public abstract Integer rectY();

    public abstract Integer rectWidth();

    public abstract Integer rectHeight();

    public abstract Integer maskInset();

    public abstract Integer borderInset();

    public abstract Integer maskCornerRadius();

    public abstract Integer borderCornerRadius();

    /**
     * Each call returns a new adapter whose Integer adapter cache starts out empty.
     */
    public static TypeAdapter typeAdapter(Gson gson) {
        return new $$AutoValue_TourMaskInfo.TourMaskInfoTypeAdapter(gson);
    }
}
