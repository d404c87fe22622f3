// Stand-in: minified name of io.realm.RealmObject (Realm Java) used by the code's outing models.
package io.realm;

public abstract class S0_2 extends RealmObject {}
