// Stand-in: minified name of io.realm.FieldAttribute (Realm Java).
package io.realm;

public enum J_2 {
    INDEXED, PRIMARY_KEY, REQUIRED
}
