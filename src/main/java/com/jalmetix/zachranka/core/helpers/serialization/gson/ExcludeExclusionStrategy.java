/*
 * Gson exclusion strategy that skips any field carrying the SerializationExclude annotation and
 * never skips a whole class, so only per-field marking decides what is left out.
 */
package com.jalmetix.zachranka.core.helpers.serialization.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import annotation.SerializationExclude;

public class ExcludeExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getAnnotation(SerializationExclude.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> cls) {
        return false;
    }

}
