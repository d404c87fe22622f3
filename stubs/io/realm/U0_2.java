// Stand-in: minified name of io.realm.RealmObjectSchema (Realm Java); fields are the model classes' own, so field changes keep nothing.
package io.realm;

import java.util.ArrayList;

public class U0_2 {
    final Realm realm;
    final String className;
    final Class<?> clazz;

    U0_2(Realm realm, String className, Class<?> clazz) {
        this.realm = realm;
        this.className = className;
        this.clazz = clazz;
    }

    public interface Function {
        void apply(E_2 obj);
    }

    public String getClassName() { return className; }

    /** addField(name, type, attributes). */
    public U0_2 a(String fieldName, Class<?> fieldType, J_2... attributes) { return this; }

    /** addRealmListField(name, schema). */
    public U0_2 b(String fieldName, U0_2 objectSchema) { return this; }

    /** addRealmListField(name, primitive type). */
    public U0_2 c(String fieldName, Class<?> fieldType) { return this; }

    /** addRealmObjectField(name, schema). */
    public U0_2 d(String fieldName, U0_2 objectSchema) { return this; }

    /** removeField(name). */
    public U0_2 n(String fieldName) { return this; }

    /** renameField(old, new). */
    public U0_2 o(String currentFieldName, String newFieldName) { return this; }

    /** setNullable(name, nullable). */
    public U0_2 p(String fieldName, boolean nullable) { return this; }

    /** transform(function): runs over every stored object of the class. */
    public U0_2 q(Function function) {
        if (clazz != null) for (Object o : new ArrayList<>(realm.table(clazz))) function.apply(new E_2(o));
        return this;
    }
}
