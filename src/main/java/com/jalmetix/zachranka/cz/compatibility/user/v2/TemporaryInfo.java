/*
 * Immutable text with an optional validUntil value, a Gson type adapter, and a validity check.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v2;

import bm.g_2;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class TemporaryInfo {
  /**
   * DEFAULT has empty text and null validUntil, so DEFAULT.isValid() returns false.
   */
  public static final TemporaryInfo DEFAULT = TemporaryInfo.create("", null);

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

  public boolean isValid() {
    // compares the expiry against the current time
    return validUntil()
        != null
        && (validUntil().G(g_2.i0())
        || validUntil().I(g_2.i0()));
  }
}
