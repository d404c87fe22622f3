/*
 * Pairs a free-text note with an optional expiry time as an immutable value. It is changed through
 * withText and withValidUntil, compared field by field in equals, and serialized by a Gson adapter
 * that stores the expiry under valid_until.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import util.NullSafeEquals;

import timeutil.TimeConversions;

import datetime.DateTime;

@AutoValue
public abstract class TemporaryInfo {

    /**
     * Empty text and no expiry; isValid returns false for this default because validUntil is null.
     */
    public static final TemporaryInfo DEFAULT = TemporaryInfo.create("",null);

    public static TemporaryInfo create(String text, DateTime  validUntil) {
        return new AutoValue_TemporaryInfo(text, validUntil);
    }

    public static TypeAdapter<TemporaryInfo> typeAdapter(Gson gson) {
        return new AutoValue_TemporaryInfo.GsonTypeAdapter(gson);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TemporaryInfo that = (TemporaryInfo) o;
        return  NullSafeEquals.equal(validUntil(), that.validUntil())
                && NullSafeEquals.equal(text(), that.text())
                ;
    }

    public abstract TemporaryInfo withValidUntil(DateTime date);
    public abstract TemporaryInfo withText(@NonNull String text);
    public abstract String text();

    @SerializedName("valid_until")
    public abstract DateTime validUntil();

    public boolean isValid() {
        // An expiry equal to now counts as valid, so the end time is inclusive. Now is read
        // separately for each comparison, so the two checks may use slightly different instants.
        return validUntil() != null && (validUntil().isAfter(TimeConversions.now()) || validUntil().isEqual(TimeConversions.now()));
    }



}
