/*
 * Concrete TemporaryInfo holding text and validUntil; withText and withValidUntil each return a
 * new instance that copies the other field and replaces only the named one.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v5;

import bm.LocalDateTime;

final class AutoValue_TemporaryInfo extends $AutoValue_TemporaryInfo {
  AutoValue_TemporaryInfo(String text, LocalDateTime validUntil) {
    super(text, validUntil);
  }

  @Override public final TemporaryInfo withText(String value) {
    return new AutoValue_TemporaryInfo(value, validUntil());
  }

  @Override public final TemporaryInfo withValidUntil(LocalDateTime value) {
    return new AutoValue_TemporaryInfo(text(), value);
  }
}
