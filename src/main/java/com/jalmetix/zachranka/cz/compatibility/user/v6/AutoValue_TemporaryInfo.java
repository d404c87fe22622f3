/*
 * Concrete final TemporaryInfo whose withText and withValidUntil return a new instance with one
 * field replaced and the other copied, leaving the receiver unchanged.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v6;

import bm.g_2;

final class AutoValue_TemporaryInfo extends $AutoValue_TemporaryInfo {

  AutoValue_TemporaryInfo(String text, g_2 validUntil) {
    super(text, validUntil);
  }

  @Override public final TemporaryInfo withText(String value) {
    return new AutoValue_TemporaryInfo(value, validUntil());
  }

  @Override public final TemporaryInfo withValidUntil(g_2 value) {
    return new AutoValue_TemporaryInfo(text(), value);
  }
}
