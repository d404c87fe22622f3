// Stand-in for io.realm.RealmObject (Realm Java): a stored object remembers its table so it can delete itself.
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient Realm realm$owner;

    public final boolean isManaged() { return realm$owner != null; }

    public final boolean isValid() { return realm$owner == null || realm$owner.contains(this); }

    public final void deleteFromRealm() { deleteFromRealm(this); }

    public static void deleteFromRealm(RealmModel object) {
        // An unmanaged object is silently skipped here, while Realm throws
        // IllegalArgumentException for it.
        if (object instanceof RealmObject && ((RealmObject) object).realm$owner != null) {
            ((RealmObject) object).realm$owner.remove(object);
        }
    }
}
