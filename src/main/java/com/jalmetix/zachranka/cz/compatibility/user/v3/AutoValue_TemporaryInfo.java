/*
 * Concrete immutable TemporaryInfo with a text and a validUntil value. Each with-method returns a
 * new instance that replaces one of the two and copies the other from the receiver.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v3;

import bm.g_2;

final class AutoValue_TemporaryInfo extends $AutoValue_TemporaryInfo {
  /**
   * The order is text, then validUntil, as the superclass constructor expects.
   */
  AutoValue_TemporaryInfo(final String text, final g_2 validUntil) {
    super(
                              text,
                              validUntil
                            );
  }
  @Override
  public final TemporaryInfo withText(final String newValue) {
    return
        new AutoValue_TemporaryInfo(
                                             newValue,
                                             validUntil()
                                           );
  }

  @Override
  public final TemporaryInfo withValidUntil(final g_2 newValue) {
    return
        new AutoValue_TemporaryInfo(
                                             text(),
                                             newValue
                                           );
  }

}
