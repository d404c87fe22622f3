/*
 * Immutable TemporaryInfo whose withText and withValidUntil each return a new instance, carrying
 * the other field over through its accessor; the receiver keeps its values.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v2;

import bm.g_2;

final class AutoValue_TemporaryInfo extends $AutoValue_TemporaryInfo {
  AutoValue_TemporaryInfo(String text, g_2 validUntil) {
    super(text, validUntil);
  }

  @Override
  public final TemporaryInfo withText(String text) {
    return new AutoValue_TemporaryInfo(text, validUntil());
  }

  @Override
  public final TemporaryInfo withValidUntil(g_2 validUntil) {
    return new AutoValue_TemporaryInfo(text(), validUntil);
  }
}
