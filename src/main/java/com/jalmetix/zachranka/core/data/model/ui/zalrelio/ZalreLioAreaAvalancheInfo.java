package com.jalmetix.zachranka.core.data.model.ui.zalrelio;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.intra.Area;

/**
 * Parcelable value holding a single area. The area must not be null.
 */
@AutoValue
public abstract class ZalreLioAreaAvalancheInfo implements Parcelable {

    /**
     * Throws NullPointerException when area is null.
     */
    public static ZalreLioAreaAvalancheInfo create(Area area) {
        return new AutoValue_ZalreLioAreaAvalancheInfo(area);
    }

    public static TypeAdapter<ZalreLioAreaAvalancheInfo> typeAdapter(Gson gson) {
        return new $AutoValue_ZalreLioAreaAvalancheInfo.AvalancheInfoTypeAdapter(gson);
    }

    public abstract Area area();

}
