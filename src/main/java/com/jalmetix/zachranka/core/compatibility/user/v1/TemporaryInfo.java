/*
 * Holds a temporary free-text note with an optional end time, as an immutable value that Gson
 * reads and writes; the end time uses the key valid_until. isValid compares that time with the
 * current clock, so the same value can turn from valid to invalid as time passes. DEFAULT has
 * empty text and no end time, so it is never valid.
 */
package com.jalmetix.zachranka.core.compatibility.user.v1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import datetime.DateTime;

import com.google.gson.annotations.SerializedName;

import timeutil.TimeConversions;

import util.NullSafeEquals;

@AutoValue
public abstract class TemporaryInfo {

    public static final TemporaryInfo DEFAULT = TemporaryInfo.create("", null);

    @NonNull
    public abstract String text();

    @Nullable
    @SerializedName("valid_until")
    public abstract DateTime validUntil();

    public abstract TemporaryInfo withText(@NonNull String value);

    public abstract TemporaryInfo withValidUntil(@Nullable DateTime value);

    public static TemporaryInfo create(String text,
                                       DateTime validUntil) {
        return new AutoValue_TemporaryInfo(text,
                validUntil);
    }

    public static TypeAdapter<TemporaryInfo> typeAdapter(Gson gson) {
        return new AutoValue_TemporaryInfo.GsonTypeAdapter(gson);
    }

    /**
     * A null validUntil means not valid, not valid forever. An end time exactly equal to now still
     * counts as valid.
     */
    public boolean isValid() {
        return validUntil() != null &&
                (
                    this.validUntil().isEqual(TimeConversions.now()) ||
                    this.validUntil().isAfter(TimeConversions.now())
                );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            TemporaryInfo info = (TemporaryInfo) o;
            if (NullSafeEquals.equal(validUntil(), info.validUntil()) && NullSafeEquals.equal(text(), info.text())) {
                return true;
            }
        }
        return false;
    }

}
