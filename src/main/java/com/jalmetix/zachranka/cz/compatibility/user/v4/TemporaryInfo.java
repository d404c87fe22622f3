/*
 * Immutable pair of a text and an optional validUntil date, with copy-returning with-methods and a
 * Gson adapter; isValid decides whether the text still applies.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v4;

import bm.LocalDateTime;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class TemporaryInfo {

    /**
     * Empty text and no date, so isValid returns false for the default.
     */
    public static final TemporaryInfo DEFAULT = create("", null);

    public static TemporaryInfo create(String text, LocalDateTime validUntil) {
        return new AutoValue_TemporaryInfo(text, validUntil);
    }

    public static TypeAdapter<TemporaryInfo> typeAdapter(Gson gson) {
        return new $AutoValue_TemporaryInfo.GsonTypeAdapter(gson);
    }

    public abstract String text();

    public abstract LocalDateTime validUntil();

    public abstract TemporaryInfo withText(String text);

    public abstract TemporaryInfo withValidUntil(LocalDateTime validUntil);

    public boolean isValid() {
        return validUntil() != null && (validUntil().G(LocalDateTime.i0()) || validUntil().I(LocalDateTime.i0()));
    }

}
