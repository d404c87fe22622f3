/*
 * Public value type pairing a LocationPermission with whether it is granted and whether it is
 * mandatory. Callers build instances through forPermission or create, and obtain Gson conversion
 * from typeAdapter.
 */
package com.jalmetix.zachranka.core.data.model.ui.permissions;

import android.os.Parcelable;

import app.model.LocationPermission;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PermissionStatus implements Parcelable {
    /**
     * Shorthand for create with isMandatory set to false.
     */
    public static PermissionStatus forPermission(LocationPermission permission, boolean isGranted) {
        return create(permission, isGranted, false);
    }

    /**
     * A null permission makes construction throw NullPointerException.
     */
    public static PermissionStatus create(
            LocationPermission permission,
            boolean isGranted,
            boolean isMandatory
    ) {
        return new AutoValue_PermissionStatus(
            permission,
            isGranted,
            isMandatory
        );
    }

    public abstract boolean isGranted();

    public abstract boolean isMandatory();

    public abstract LocationPermission permission();

    /**
     * Each call builds a new adapter whose cached field adapters start out empty.
     */
    public static TypeAdapter typeAdapter(Gson gson) {
        return new $$AutoValue_PermissionStatus.PermissionStatusTypeAdapter(gson);
    }
}
