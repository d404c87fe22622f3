// Stand-in for io.realm.RealmModel (Realm Java; its native core does not load on the JVM).
package io.realm;

public interface RealmModel {}
