// Stand-in: minified name of io.realm.RealmSchema (Realm Java) over the in-memory store's classes.
package io.realm;

import java.util.ArrayList;

public class W0_2 {
    final Realm realm;

    W0_2(Realm realm) { this.realm = realm; }

    /** get(className): null when no class of that name is stored. */
    public U0_2 e(String className) {
        synchronized (realm.store) {
            // A class made by c is never found here, while Realm's get returns a class created in
            // the schema.
            for (Class<?> c : new ArrayList<>(realm.store.keySet())) {
                if (c.getSimpleName().equals(className)) return new U0_2(realm, className, c);
            }
        }
        return null;
    }

    /** create(className). */
    public U0_2 c(String className) { return new U0_2(realm, className, null); }

    /** remove(className). */
    public void q(String className) {
        U0_2 schema = e(className);
        if (schema != null) synchronized (realm.store) { realm.store.remove(schema.clazz); }
    }
}
