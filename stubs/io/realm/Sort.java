// Stand-in for io.realm.Sort (Realm Java).
package io.realm;

public enum Sort {
    ASCENDING(true), DESCENDING(false);

    private final boolean ascending;

    Sort(boolean ascending) { this.ascending = ascending; }

    public boolean getValue() { return ascending; }
}
