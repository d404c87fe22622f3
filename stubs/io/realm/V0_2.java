// Stand-in: minified name of io.realm.RealmResults (Realm Java), the type of the outing models' backlink fields.
package io.realm;

import java.util.List;

public class V0_2<E> extends RealmResults<E> {
    V0_2(Realm realm, List<E> items) { super(realm, items); }
}
