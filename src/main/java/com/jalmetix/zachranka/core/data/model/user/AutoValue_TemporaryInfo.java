/*
 * Immutable TemporaryInfo whose with-methods return a copy with one value replaced.
 */
package com.jalmetix.zachranka.core.data.model.user;

import datetime.DateTime;

final class AutoValue_TemporaryInfo extends $AutoValue_TemporaryInfo {
    AutoValue_TemporaryInfo(
            String text,
            DateTime validUntil) {
        super(text, validUntil);
    }

    /**
     * Builds a new instance that keeps validUntil, so the receiver is never modified.
     */
    @Override
    public final TemporaryInfo withText(String text) {
        return new AutoValue_TemporaryInfo(text, validUntil());
    }

    @Override
    public final TemporaryInfo withValidUntil(DateTime validUntil) {
        return new AutoValue_TemporaryInfo(text(), validUntil);
    }
}
