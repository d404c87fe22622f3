/*
 * Holds a required text and an optional validUntil of type g_2, with accessors, toString and a
 * hashCode over both.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import yb.g_2;

// Value class of TemporaryInfo: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_TemporaryInfo extends TemporaryInfo {

  private final String text;
  private final g_2 validUntil;

  $$AutoValue_TemporaryInfo(String text, g_2 validUntil) {
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    this.validUntil = validUntil;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public g_2 validUntil() {
    return validUntil;
  }

  @Override
  public String toString() {
    return "TemporaryInfo{"
        + "text=" + text + ", "
        + "validUntil=" + validUntil
        + "}";
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= text.hashCode();
    h *= 1000003;
    // A null validUntil contributes 0, so the result is then (1000003 ^ text.hashCode()) *
    // 1000003.
    h ^= (validUntil == null) ? 0 : validUntil.hashCode();
    return h;
  }

}
