/*
 * Declares the app metadata value type of two version numbers and an update time, with a static
 * factory that passes its arguments straight to AutoValue_AppMetadata and a hook that returns the
 * Gson adapter for it.
 */
package com.jalmetix.zachranka.core.data.model.common;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import datetime.DateTime;

@AutoValue
public abstract class AppMetadata {
    public abstract int version();

    public abstract int installedVersion();

    public abstract DateTime updated();

    public static AppMetadata create(
            int version,
            int installedVersion,
            DateTime updated) {
        return new AutoValue_AppMetadata(
                version,
                installedVersion,
                updated
        );
    }

    public abstract AppMetadata withVersion(int version);
    public abstract AppMetadata withInstalledVersion(int version);
    public abstract AppMetadata withUpdated(DateTime updated);

    /**
     * Each call makes a new adapter whose delegate caches start empty.
     */
    public static TypeAdapter<AppMetadata> typeAdapter(Gson gson) {
        return new $AutoValue_AppMetadata.GsonTypeAdapter(gson);
    }
}
