/*
 * Holds a temporary note and the DateTime until which it applies. equals, hashCode and toString
 * are based on the values of both fields, and nothing here checks whether validUntil has already
 * passed.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import datetime.DateTime;

// Value class of NgSosIncidentCallerTemporaryInfo: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_NgSosIncidentCallerTemporaryInfo extends NgSosIncidentCallerTemporaryInfo {

  private final String text;
  private final DateTime validUntil;

  $$AutoValue_NgSosIncidentCallerTemporaryInfo(String text, DateTime validUntil) {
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
    return "NgSosIncidentCallerTemporaryInfo{"
        + "text=" + text + ", "
        + "validUntil=" + validUntil
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NgSosIncidentCallerTemporaryInfo) {
      NgSosIncidentCallerTemporaryInfo that = (NgSosIncidentCallerTemporaryInfo) o;
      return (this.text == null ? that.text() == null : this.text.equals(that.text()))
          && (this.validUntil == null ? that.validUntil() == null : this.validUntil.equals(that.validUntil()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked case with text "a" and validUntil null: 1 times 1000003 is 1000003, and XOR 97 (the
    // hash of "a") gives 999970. Multiplying by 1000003 wraps to -754380058, and XOR 0 leaves it
    // there.
    int h = 1;
    h *= 1000003;
    h ^= (text == null) ? 0 : text.hashCode();
    h *= 1000003;
    h ^= (validUntil == null) ? 0 : validUntil.hashCode();
    return h;
  }

}
