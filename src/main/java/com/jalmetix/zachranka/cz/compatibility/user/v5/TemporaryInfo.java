/*
 * Abstract value type pairing a text with a LocalDateTime validUntil. It adds a Gson adapter
 * factory and abstract with-methods, which the concrete AutoValue_TemporaryInfo built by read must
 * implement.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v5;

import bm.LocalDateTime;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class TemporaryInfo {

    public static TypeAdapter<TemporaryInfo> typeAdapter(Gson gson) {
        return new $AutoValue_TemporaryInfo.GsonTypeAdapter(gson);
    }

    public abstract String text();

    public abstract LocalDateTime validUntil();

    public abstract TemporaryInfo withText(String text);

    public abstract TemporaryInfo withValidUntil(LocalDateTime validUntil);

}
