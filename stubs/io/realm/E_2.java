// Stand-in: minified name of io.realm.DynamicRealmObject (Realm Java): reads fields of a stored object by name.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.List;

public class E_2 {
    final Object object;

    E_2(Object object) { this.object = object; }

    /** getObject(name). */
    public E_2 l1(String fieldName) {
        Field f = Realm.field(object.getClass(), fieldName);
        // A missing field gives null here; Realm throws instead.
        Object v = f == null ? null : Realm.read(f, object);
        return v == null ? null : new E_2(v);
    }

    /** getList(name): adding an object adds the object it wraps. */
    @SuppressWarnings("unchecked")
    public List<E_2> p1(String fieldName) {
        Field f = Realm.field(object.getClass(), fieldName);
        Object v = f == null ? null : Realm.read(f, object);
        // A missing list field gives an empty list that is never stored.
        final List<Object> list = v instanceof List ? (List<Object>) v : new RealmList<>();
        return new AbstractList<E_2>() {
            @Override public E_2 get(int i) { return new E_2(list.get(i)); }
            @Override public int size() { return list.size(); }
            @Override public void add(int i, E_2 e) { list.add(i, e.object); }
            @Override public E_2 remove(int i) { return new E_2(list.remove(i)); }
        };
    }
}
