/*
 * Carries one parsed stored entry from HawkBuilder.Serializer to Converter: dataType picks the
 * collection shape, cipherText is what gets decrypted, and the two classes type its elements or
 * map entries.
 */
package com.jalmetix.zachranka.core.compatibility.hawk;

/**
 * One stored Hawk entry split into its parts: the data type ('0' object, '1' list, '2' map,
 * '3' set), the (possibly encrypted) text and the classes it was saved as. keyClazz may be
 * replaced to read the same text as another class.
 */
public final class DataInfo {
    public final char dataType;
    public final String cipherText;
    public Class keyClazz;
    public final Class valueClazz;

    DataInfo(char dataType, String cipherText, Class keyClazz, Class valueClazz) {
        this.dataType = dataType;
        this.cipherText = cipherText;
        this.keyClazz = keyClazz;
        this.valueClazz = valueClazz;
    }
}
