/*
 * Immutable note with an optional validUntil, serialized through typeAdapter. DEFAULT is empty
 * text with no validUntil, for which isValid returns false.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import timeutil.TimeConversions;

import util.NullSafeEquals;

import yb.g_2;

@AutoValue
public abstract class TemporaryInfo {

  public static final TemporaryInfo DEFAULT = TemporaryInfo.create("", null);

  public static TemporaryInfo create(@NonNull String text, @Nullable g_2 validUntil) {
    return new AutoValue_TemporaryInfo(text, validUntil);
  }

  public static TypeAdapter<TemporaryInfo> typeAdapter(Gson gson) {
    return new $AutoValue_TemporaryInfo.GsonTypeAdapter(gson);
  }

  @NonNull
  public abstract String text();

  @SerializedName("valid_until")
  @Nullable
  public abstract g_2 validUntil();

  /**
   * A null validUntil makes the note invalid. Otherwise it is valid if validUntil passes its w or
   * its y check against TimeConversions.now(), which is read separately for each check.
   */
  public boolean isValid() {
    return validUntil() != null
        && (validUntil().w(TimeConversions.now()) || validUntil().y(TimeConversions.now()));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    TemporaryInfo that = (TemporaryInfo) o;
    return NullSafeEquals.areEqual(validUntil(), that.validUntil())
        && NullSafeEquals.areEqual(text(), that.text());
  }

  public abstract TemporaryInfo withText(String text);

  public abstract TemporaryInfo withValidUntil(g_2 validUntil);

}
