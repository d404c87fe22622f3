/*
 * Couples a text with a validUntil value as an immutable, Gson-serializable type; isValid derives
 * its answer from validUntil alone.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v3;

import bm.g_2;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class TemporaryInfo {
  public static final TemporaryInfo DEFAULT = TemporaryInfo.create("", null);

  public abstract String text();
  public abstract TemporaryInfo withText(String text);

  public abstract g_2 validUntil();
  public abstract TemporaryInfo withValidUntil(g_2 validUntil);

  public static TemporaryInfo create(final String text, final g_2 validUntil) {
    return new AutoValue_TemporaryInfo(text, validUntil);
  }

  public boolean isValid() {
    return this.validUntil() != null && (this.validUntil().G(g_2.i0()) || this.validUntil().I(g_2.i0()));
  }

  public static TypeAdapter<TemporaryInfo> typeAdapter(Gson gson) {
    return new $AutoValue_TemporaryInfo.GsonTypeAdapter(gson);
  }
}
