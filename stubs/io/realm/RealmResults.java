// Stand-in for io.realm.RealmResults (Realm Java): a snapshot of query results bound to its realm.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    final Realm realm;
    final List<E> items;

    RealmResults(Realm realm, List<E> items) {
        this.realm = realm;
        // Items are copied once, so unlike Realm's live results this list never reflects later
        // changes to the store.
        this.items = new ArrayList<>(items);
    }

    @Override public E get(int index) { return items.get(index); }

    @Override public int size() { return items.size(); }

    public boolean isLoaded() { return true; }

    public boolean isValid() { return true; }

    public E first() {
        if (items.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return items.get(0);
    }

    public E last() {
        if (items.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return items.get(items.size() - 1);
    }

    public E first(E defaultValue) { return items.isEmpty() ? defaultValue : items.get(0); }

    public E last(E defaultValue) { return items.isEmpty() ? defaultValue : items.get(items.size() - 1); }

    public boolean deleteAllFromRealm() {
        boolean any = !items.isEmpty();
        for (E e : items) realm.remove(e);
        items.clear();
        return any;
    }
}
