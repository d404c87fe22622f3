/*
 * Immutable free-text note with an optional end time, where isValid() reports whether that end
 * time has not yet passed.
 */
package com.jalmetix.zachranka.core.data.model.user;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

import util.NullSafeEquals;

import timeutil.TimeConversions;

import datetime.DateTime;

@AutoValue
public abstract class TemporaryInfo {
    /**
     * Empty text with no end time, which makes isValid() false.
     */
    public static final TemporaryInfo DEFAULT = create("", null);

    public static TemporaryInfo create(final String text, @Nullable final DateTime validUntil) {
        return new AutoValue_TemporaryInfo(text, validUntil);
    }

    public static TypeAdapter<TemporaryInfo> typeAdapter(final Gson gson) {
        return new $AutoValue_TemporaryInfo.GsonTypeAdapter(gson);
    }

    @SerializedName("valid_until")
    @Nullable
    public abstract DateTime validUntil();

    public abstract String text();

    public abstract TemporaryInfo withText(String text);

    public abstract TemporaryInfo withValidUntil(@Nullable DateTime validUntil);

    /**
     * Valid when validUntil is at or after the current moment, and never valid when it is null.
     * now() is read separately for each comparison, so the two checks use slightly different
     * instants.
     */
    public boolean isValid() {
        return this.validUntil() != null
                && (this.validUntil().isAfter(TimeConversions.now())
                || this.validUntil().isEqual(TimeConversions.now()));
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }

        // Checks for an exact class match, then compares the end time and text null-safely.
        if ((o == null) || (this.getClass() != o.getClass())) {
            return false;
        }

        final TemporaryInfo that = (TemporaryInfo) o;

        return NullSafeEquals.areEqual(this.validUntil(), that.validUntil())
                && NullSafeEquals.areEqual(this.text(), that.text());
    }
}
