/*
 * fromLabel matches exact, case-sensitive labels equal to the constant names. Null, "bool" or any
 * other text yields getFallback(), which returns null, so callers must handle a null ValueType.
 */
package app.reference;

public enum ValueType {
    BOOL("BOOL"),
    STRING("STRING"),
    NUMBER("NUMBER");
    
    private final String label;

    ValueType(String label) {
        this.label = label;
    }

    public static ValueType getFallback() {
        return null;
    }

    public static ValueType fromLabel(String str) {
        if (str != null) {
            for (ValueType valueType : values()) {
                if (valueType.label.equals(str)) {
                    return valueType;
                }
            }
        }
        // Unknown or missing labels resolve to the fallback
        return getFallback();
    }
}
