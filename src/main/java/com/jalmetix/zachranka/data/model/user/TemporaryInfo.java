/*
 * Immutable pair of a note's text and its expiry. Both are stored as given, and nothing here
 * rejects a null text or ties the text to the expiry.
 */
package com.jalmetix.zachranka.data.model.user;

import org.b.a.g;

/**
 * A note the user adds to alarms until it expires (validUntil), e.g. a pregnancy or a trip.
 */
public final class TemporaryInfo {
    private final String text;
    private final g validUntil;

    public TemporaryInfo(String text, g validUntil) {
        this.text = text;
        this.validUntil = validUntil;
    }

    public String text() { return text; }

    /** Null: the note does not expire and is not sent. */
    public g validUntil() { return validUntil; }
}
