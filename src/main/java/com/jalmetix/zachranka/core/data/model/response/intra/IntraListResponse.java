/*
 * Generic immutable wrapper for a list payload: the items, a count read from the server and
 * optional pagination details. typeAdapter needs the concrete element type for T so Gson can
 * deserialize items. isResponseOk is always true.
 */
package com.jalmetix.zachranka.core.data.model.response.intra;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;

import java.lang.reflect.Type;
import java.util.List;

import app.data.Pagination;

@AutoValue
public abstract class IntraListResponse<T> implements NetworkResponse {

    @SuppressWarnings("unchecked")
    public static <T> IntraListResponse<T> create(List<T> items, int itemsCount, @Nullable Pagination pagination) {
        return new AutoValue_IntraListResponse<>(items, itemsCount, pagination);
    }

    /**
     * typeArgs supplies the actual type for T; without it Gson cannot build item objects.
     */
    public static <T> TypeAdapter<IntraListResponse<T>> typeAdapter(final Gson gson, final Type[] typeArgs) {
        return new AutoValue_IntraListResponse.GsonTypeAdapter<>(gson, typeArgs);
    }

    @Override
    public boolean isResponseOk() {
        return true;
    }

    @SerializedName("items")
    public abstract List<T> items();

    /**
     * Read independently of items, so it need not equal items().size().
     */
    @SerializedName("items_count")
    public abstract int itemsCount();

    @Nullable
    @SerializedName("pagination")
    public abstract Pagination pagination();
}
