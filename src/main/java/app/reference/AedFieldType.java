/*
 * Maps seven AED field kinds to fixed integer ids, with a gap between 63 and 70.
 */
package app.reference;

public enum AedFieldType {
    MOBILE_AED(60),
    PUBLICLY_AVAILABLE_AED(61),
    OPEN_CODE(62),
    TYPE_OF_CARE(63),
    AGE_FROM(70),
    AGE_TO(71),
    SUPPORT_TYPE(72);
    
    private final int value;

    AedFieldType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
