// Stand-in for io.realm.internal.RealmObjectProxy (Realm Java); no generated proxies exist, so nothing implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
