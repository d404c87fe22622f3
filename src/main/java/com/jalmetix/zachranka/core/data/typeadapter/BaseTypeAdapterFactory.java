/*
 * Base class for the app's Gson adapter factories, where defaultFactory returns a new
 * ModelTypeAdapterFactory on each call.
 */
package com.jalmetix.zachranka.core.data.typeadapter;

import com.google.gson.TypeAdapterFactory;

public abstract class BaseTypeAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory defaultFactory() {
        return new ModelTypeAdapterFactory();
    }
}
