/*
 * Exposes the package-private generated factory through a public type for registering with Gson.
 */
package com.jalmetix.zachranka.core.data.typeadapter;

import com.google.gson.TypeAdapterFactory;

public abstract class GsonAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory newFactory() {
        return new AutoValueGson_GsonAdapterFactory();
    }
}
