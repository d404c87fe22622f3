/*
 * TemporaryInfo value whose with-methods each return a new instance that replaces text or
 * validUntil and copies the other field from this one.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

import datetime.DateTime;

final class AutoValue_TemporaryInfo extends $AutoValue_TemporaryInfo {

  AutoValue_TemporaryInfo(
      String text,
      DateTime validUntil) {
    super(text, validUntil);
  }

  @Override
  public final TemporaryInfo withText(String text) {
    return new AutoValue_TemporaryInfo(text, this.validUntil());
  }

  @Override
  public final TemporaryInfo withValidUntil(DateTime validUntil) {
    return new AutoValue_TemporaryInfo(this.text(), validUntil);
  }

}
