// Stand-in for io.realm.RealmList (Realm Java): a plain list.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {}

    @SafeVarargs
    public RealmList(E... items) { for (E e : items) add(e); }

    RealmList(Collection<? extends E> items) { super(items); }

    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(0);
    }

    public E last() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(size() - 1);
    }

    public E first(E defaultValue) { return isEmpty() ? defaultValue : get(0); }

    public E last(E defaultValue) { return isEmpty() ? defaultValue : get(size() - 1); }

    /**
     * Always false here, as for an unmanaged list in Realm; a managed RealmList in Realm reports
     * true.
     */
    public boolean isManaged() { return false; }

    public boolean isValid() { return true; }
}
