/*
 * Declares the warning info value type with an area, a list of ZalreLioWarning and an active flag.
 * Instances come from create or from the Gson adapter returned by typeAdapter. Both paths end in
 * the constructor that rejects a null area or warnings list, and the generated subclasses provide
 * equality, JSON and parcel support.
 */
package com.jalmetix.zachranka.cz.data.model.ui.mountainrescue;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;

import java.util.List;

/**
 * Mountain Rescue warning info for specific area.
 */
@AutoValue
public abstract class MountainRescueAreaWarningInfo implements Parcelable {

    /**
     * Never null on a constructed instance, because the constructor throws NullPointerException
     * for a null area.
     */
    @NonNull
    public abstract Area getArea();

    /**
     * An empty list is valid. After a parcel round trip the list is an ArrayList, which still
     * compares equal to the original by List equality.
     */
    @NonNull
    public abstract List<ZalreLioWarning> getWarnings();

    /**
     * Sent through a parcel as 1 or 0 and restored by comparing with 1.
     */
    public abstract boolean isActive();

    /**
     * Create new {@link MountainRescueAreaWarningInfo}.
     */
    @NonNull
    public static MountainRescueAreaWarningInfo create(@NonNull Area area,
                                                       @NonNull List<ZalreLioWarning> warnings,
                                                       boolean isActive) {
        // The isActive parameter becomes the active property and is not otherwise validated here.
        return new AutoValue_MountainRescueAreaWarningInfo(area, warnings, isActive);
    }

    /**
     * Returns a type adapter for {@link MountainRescueAreaWarningInfo}.
     */
    @NonNull
    public static TypeAdapter<MountainRescueAreaWarningInfo> typeAdapter(@NonNull Gson gson) {
        // Each call makes a new adapter bound to the given Gson, which supplies the Area, list and
        // Boolean adapters.
        return new $AutoValue_MountainRescueAreaWarningInfo.GsonTypeAdapter(gson);
    }

}
