/*
 * Immutable Parcelable value pairing an Area with its ZalreLioWarning list and an avalanche flag.
 * create builds the concrete AutoValue_MountainRescueAreaWarningInfo, and typeAdapter supplies a
 * Gson adapter for the same type.
 */
package com.jalmetix.zachranka.core.data.model.ui.mountainrescue;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;

import java.util.List;

/**
 * Parcelable value holding an area, its warnings and an avalanche flag.
 */
@AutoValue
public abstract class MountainRescueAreaWarningInfo implements Parcelable {

    /**
     * Both area and warnings must be non-null. An empty warnings list is allowed.
     */
    public static MountainRescueAreaWarningInfo create(Area area, List<ZalreLioWarning> warnings, boolean hasAvalanche) {
        return new AutoValue_MountainRescueAreaWarningInfo(area, warnings, hasAvalanche);
    }

    public static TypeAdapter<MountainRescueAreaWarningInfo> typeAdapter(Gson gson) {
        // Returns a new adapter bound to the given Gson on every call; the adapter is nested in
        // $AutoValue_MountainRescueAreaWarningInfo.
        return new $AutoValue_MountainRescueAreaWarningInfo.WarningInfoTypeAdapter(gson);
    }

    public abstract Area area();

    /**
     * In the Parcel form the list is written with writeList and read back with readArrayList.
     * After a round trip the list is therefore an ArrayList, whatever list type was passed to
     * create.
     */
    public abstract List<ZalreLioWarning> warnings();

    public abstract boolean hasAvalanche();

}
