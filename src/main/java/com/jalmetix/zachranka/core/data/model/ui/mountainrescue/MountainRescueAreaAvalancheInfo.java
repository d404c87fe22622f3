/*
 * Immutable Parcelable value that wraps one Area; create builds it, and the adapter from
 * typeAdapter turns it into JSON and back.
 */
package com.jalmetix.zachranka.core.data.model.ui.mountainrescue;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.intra.Area;

/**
 * Parcelable value holding a single area. The area must not be null.
 */
@AutoValue
public abstract class MountainRescueAreaAvalancheInfo implements Parcelable {

    /**
     * Throws NullPointerException when area is null.
     */
    public static MountainRescueAreaAvalancheInfo create(Area area) {
        return new AutoValue_MountainRescueAreaAvalancheInfo(area);
    }

    public static TypeAdapter<MountainRescueAreaAvalancheInfo> typeAdapter(Gson gson) {
        // Each call makes a new adapter bound to the given Gson. The adapter class is nested in
        // $AutoValue_MountainRescueAreaAvalancheInfo.
        return new $AutoValue_MountainRescueAreaAvalancheInfo.AvalancheInfoTypeAdapter(gson);
    }

    public abstract Area area();

}
