/*
 * Holds a text and a LocalDateTime validUntil as immutable fields and gives TemporaryInfo value
 * equality over both. The Gson adapter layer extends this class and passes decoded values through
 * its constructor.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v5;

import bm.LocalDateTime;

// Value class of TemporaryInfo: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_TemporaryInfo extends TemporaryInfo {

  private final String text;
  private final LocalDateTime validUntil;

  $$AutoValue_TemporaryInfo(String text, LocalDateTime validUntil) {
    this.text = text;
    this.validUntil = validUntil;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public LocalDateTime validUntil() {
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
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TemporaryInfo) {
      TemporaryInfo that = (TemporaryInfo) o;
      // validUntil is compared with LocalDateTime's own equals, so that type decides what counts
      // as the same moment. A null matches only a null.
      return (this.text == null ? that.text() == null : this.text.equals(that.text()))
          && (this.validUntil == null ? that.validUntil() == null : this.validUntil.equals(that.validUntil()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same fold as the other value types: multiply by 1000003, XOR each field's hash,
    // with null counting as 0.
    int h = 1;
    h *= 1000003;
    h ^= (text == null) ? 0 : text.hashCode();
    h *= 1000003;
    h ^= (validUntil == null) ? 0 : validUntil.hashCode();
    return h;
  }

}
