package com.jalmetix.zachranka.core.compatibility.user.v1;

import yb.g_2;

final class AutoValue_TemporaryInfo extends $AutoValue_TemporaryInfo {

  AutoValue_TemporaryInfo(
      String text, 
      g_2 validUntil) {
    super(text, validUntil);
  }

  /**
   * Returns a new instance and leaves this one unchanged, carrying the other field over.
   */
  @Override
  public final TemporaryInfo withText(String text) {
    return new AutoValue_TemporaryInfo(text, this.validUntil());
  }

  @Override
  public final TemporaryInfo withValidUntil(g_2 validUntil) {
    return new AutoValue_TemporaryInfo(this.text(), validUntil);
  }

}
