package app.rx.internal;

/**
 * Simple open-addressing hash set.
 * Slots are picked with a Fibonacci hash instead of a simple mask-hash.
 *
 */
public final class OpenHashSet {
    /**
     * Uses linear probing with null as the empty marker, so null values cannot be stored.
     */
    final float loadFactor;
    Object[] table;
    int mask;
    int size;
    int threshold;

    public OpenHashSet() {
        this(16, 0.75f);
    }

    public OpenHashSet(int capacity, float loadFactor) {
        this.loadFactor = loadFactor;
        // Capacity is rounded up to a power of two so mask can replace a modulo. Example: 10
        // becomes 16, mask 15.
        int c = PowerOfTwoUtil.ceilPowerOfTwo(capacity);
        this.mask = c - 1;
        // Example: 16 * 0.75 = 12.
        this.threshold = (int)((float)c * loadFactor);
        this.table = new Object[c];
    }
    // fast Fibonacci hash
    static int hash(int h) {
        h *= -1640531527;
        // Folds the high bits into the low ones, since the mask keeps only the low bits.
        return h ^ h >>> 16;
    }
    /**

     @param value the non-null value to add
     @return true if the value was added, false if the
     value is already present in the set
     @throws NullPointerException if the value is null
     */
    public boolean add(Object value) {
        Object[] a = table;
        final int m = mask;
        // A null value throws NullPointerException here.
        int h = hash(value.hashCode()) & m;

        Object curr = a[h];
        if (curr != null) {
            if (curr.equals(value)) {
                return false;
            }
            // Probes forward to the first empty slot; with loadFactor below 1, rehash always
            // leaves one free.
            do {
                h = (h + 1) & m;
                curr = a[h];
                if (curr == null) {
                    break;
                }
                if (curr.equals(value)) {
                    return false;
                }
            } while(true);
        }

        a[h] = value;

        // Example: the 12th add to a 16-slot table grows it to 32 with a threshold of 24.
        if (++size >= threshold) {
            rehash();
        }

        return true;
    }

    /**
     * Returns the live array, empty slots included.
     */
    public Object[] getTable() {
        return this.table;
    }
    // doubles the table and reinserts all items
    void rehash() {
        Object[] a = table;
        int n = a.length;
        int newN = n << 1;
        int m = newN - 1;
        Object[] b = new Object[newN];
        int z = size;
        // z counts the items still to move. The downward scan skips empty slots and stops after
        // size items.
        while (z != 0) {
            do {
                --n;
            } while(a[n] == null);

            // Slots are recomputed because they depend on the new mask.
            int h = hash(a[n].hashCode()) & m;
            if (b[h] != null) {
                do {
                    h = (h + 1) & m;
                } while(b[h] != null);
            }

            b[h] = a[n];
            z--;
        }

        mask = m;
        threshold = (int)((float)newN * loadFactor);
        table = b;
    }

    public boolean remove(Object value) {
        Object[] a = table;
        final int m = mask;
        int h = hash(value.hashCode()) & m;

        Object curr = a[h];

        if (curr == null) {
            return false;
        }

        if (curr.equals(value)) {
            return removeEntry(h, a, m);
        }

        do {
            h = (h + 1) & m;
            curr = a[h];
            if (curr == null) {
                break;
            }
            if (curr.equals(value)) {
                return removeEntry(h, a, m);
            }
        } while(true);
        return false;
    }

    /**
     Removes the entry at pos and moves following colliding items back
     */
    boolean removeEntry(int pos, Object[] a, int m) {
        // Items are shifted back instead of leaving a marker, so lookups can stop at the first
        // null.
        size--;

        int last;
        int slot;

        for (;;) {
            last = pos;
            pos = (pos + 1) & m;

            // scan forward to find an item that may fill the freed slot
            for (;;) {
                Object curr = a[pos];
                if (curr == null) {
                    a[last] = null;
                    return true;
                }
                slot = hash(curr.hashCode()) & m;

                // An item may move into last only if its home slot does not lie cyclically in
                // (last, pos]. Example with mask 7, last 2, pos 4: an item with home 3 stays, an
                // item with home 1 moves.
                if (last <= pos) {
                    if (last >= slot || slot > pos) {
                        break;
                    }
                } else {
                    if (last >= slot && slot > pos) {
                        break;
                    }
                }
                pos = (pos + 1) & m;
            }
            // The moved item leaves a hole at pos, which the outer loop fills next.
            a[last] = a[pos];
        }
    }

}
