/*
 * Keeps a piece of temporary text together with the DateTime until which it is valid, both
 * immutable and both allowed to be null, and derives a text form and a hash from them.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

import datetime.DateTime;

// Value class of TemporaryInfo: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_TemporaryInfo extends TemporaryInfo {

  private final String text;
  private final DateTime validUntil;

  $$AutoValue_TemporaryInfo(String text, DateTime validUntil) {
    this.text = text;
    this.validUntil = validUntil;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public DateTime validUntil() {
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
    // A null text or validUntil contributes 0 at its step of the multiply-and-XOR fold.
    int h = 1;
    h *= 1000003;
    h ^= (text == null) ? 0 : text.hashCode();
    h *= 1000003;
    h ^= (validUntil == null) ? 0 : validUntil.hashCode();
    return h;
  }

}
