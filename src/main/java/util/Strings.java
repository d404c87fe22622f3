/*
 * normalize only composes characters. It neither trims nor changes case, so typed input can still
 * differ in those ways.
 */
package util;

import java.text.Normalizer;

/**
 * Text helpers for user input.
 */
public final class Strings {

    private Strings() {
    }

    /**
     * Unicode NFC form, so a letter typed with a combining accent equals its precomposed form.
     * Null stays null.
     */
    public static String normalize(String value) {
        return value != null ? Normalizer.normalize(value, Normalizer.Form.NFC) : null;
    }
}
