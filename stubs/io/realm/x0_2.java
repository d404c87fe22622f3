// Stand-in: minified name of io.realm.Realm (Realm Java); x0 is Realm.getInstance.
package io.realm;

public class x0_2 extends Realm {
    x0_2(RealmConfiguration configuration) { super(configuration); }

    /**
     * A new instance on every call, unlike Realm, which caches instances per thread.
     */
    public static x0_2 x0(RealmConfiguration configuration) { return new x0_2(configuration); }
}
