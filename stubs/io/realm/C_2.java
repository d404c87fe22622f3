// Stand-in: minified name of io.realm.DynamicRealm (Realm Java), handed to migrations; C() is getSchema.
package io.realm;

public class C_2 {
    final Realm realm;

    public C_2(Realm realm) { this.realm = realm; }

    public W0_2 C() { return new W0_2(realm); }

    public void close() { realm.close(); }
}
