/*
 * Stages carry long values 1 to 6 in declaration order. getDefault picks the last one,
 * OPTIONAL_LOCATION (6), not INITIAL.
 */
package app.reference;

public enum DocumentStage {
    INITIAL(1),
    GERMAN_TRANSLATION(2),
    POLISH_TRANSLATION(3),
    VIETNAMESE_UKRAINIAN_TRANSLATION(4),
    VALID_FROM(5),
    OPTIONAL_LOCATION(6);
    
    private final long value;

    DocumentStage(long value) {
        this.value = value;
    }

    public long getValue() {
        return this.value;
    }

    public static DocumentStage getDefault() {
        return OPTIONAL_LOCATION;
    }
}
