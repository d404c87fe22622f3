/*
 * Concrete temporary-note value pairing a text with a LocalDateTime validUntil; withText and
 * withValidUntil each return a new instance that carries the other field over from this one.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v4;

import bm.LocalDateTime;

final class AutoValue_TemporaryInfo extends $AutoValue_TemporaryInfo {

    AutoValue_TemporaryInfo(
            String text,
            LocalDateTime validUntil) {
        super(text, validUntil);
    }

    @Override public final TemporaryInfo withText(String text) {
        return new AutoValue_TemporaryInfo(text, validUntil());
    }

    @Override public final TemporaryInfo withValidUntil(LocalDateTime validUntil) {
        return new AutoValue_TemporaryInfo(text(), validUntil);
    }

}
