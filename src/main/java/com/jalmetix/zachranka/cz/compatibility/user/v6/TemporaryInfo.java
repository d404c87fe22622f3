/*
 * Immutable value pairing a text with an optional g_2 validUntil, with a Gson adapter and
 * copy-with methods; isValid decides whether the text currently applies.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v6;

import bm.g_2;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class TemporaryInfo {

    /**
     * The default has empty text and no validUntil, so isValid returns false for it.
     */
    public static final TemporaryInfo DEFAULT = create("", null);

    public static TemporaryInfo create(String text, g_2 validUntil) {
        return new AutoValue_TemporaryInfo(text, validUntil);
    }

    public static TypeAdapter<TemporaryInfo> typeAdapter(Gson gson) {
        return new $AutoValue_TemporaryInfo.GsonTypeAdapter(gson);
    }

    public abstract String text();

    public abstract g_2 validUntil();

    public abstract TemporaryInfo withText(String text);

    public abstract TemporaryInfo withValidUntil(g_2 validUntil);

    /**
     * False whenever validUntil is null; otherwise true if either validUntil().G or validUntil().I
     * holds against g_2.i0().
     */
    public boolean isValid() {
        return validUntil() != null &&
                (validUntil().G(g_2.i0()) || validUntil().I(g_2.i0()));
    }

}
