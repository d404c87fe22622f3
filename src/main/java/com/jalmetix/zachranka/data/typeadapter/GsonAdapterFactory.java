/*
 * Public entry point that hands out the concrete adapter factory as a plain Gson
 * TypeAdapterFactory.
 */
package com.jalmetix.zachranka.data.typeadapter;

import com.google.gson.TypeAdapterFactory;

public abstract class GsonAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new AutoValueGson_GsonAdapterFactory();
    }

}
