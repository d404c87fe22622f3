/*
 * Declares the avalanche info value type with one Area property. All construction goes through
 * create, which builds AutoValue_MountainRescueAreaAvalancheInfo, and all JSON handling goes
 * through typeAdapter. The generated subclasses add the field, equality, the Gson adapter and
 * Parcelable support.
 */
package com.jalmetix.zachranka.cz.data.model.ui.mountainrescue;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.intra.Area;

/**
 * Mountain Rescue avalanche info for specific area.
 */
@AutoValue
public abstract class MountainRescueAreaAvalancheInfo implements Parcelable {

    /**
     * This is the only property, so equality and parcel contents depend on this value alone.
     */
    @NonNull
    public abstract Area getArea();

    /**
     * Create new {@link MountainRescueAreaAvalancheInfo}.
     */
    @NonNull
    public static MountainRescueAreaAvalancheInfo create(@NonNull Area area) {
        // A null area gets past the annotation but is rejected by the constructor with
        // NullPointerException.
        return new AutoValue_MountainRescueAreaAvalancheInfo(area);
    }

    /**
     * Returns a type adapter for {@link MountainRescueAreaAvalancheInfo}.
     */
    @NonNull
    public static TypeAdapter<MountainRescueAreaAvalancheInfo> typeAdapter(@NonNull Gson gson) {
        // The given Gson supplies the adapters for nested values such as Area.
        return new $AutoValue_MountainRescueAreaAvalancheInfo.GsonTypeAdapter(gson);
    }

}
