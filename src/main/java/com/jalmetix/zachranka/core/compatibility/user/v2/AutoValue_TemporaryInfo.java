/*
 * A concrete TemporaryInfo. withText and withValidUntil each build a new instance that changes one
 * component and copies the other, leaving the receiver as it was.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import yb.g_2;

final class AutoValue_TemporaryInfo extends $AutoValue_TemporaryInfo {

  AutoValue_TemporaryInfo(
      String text,
      g_2 validUntil) {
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
