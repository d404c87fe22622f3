/*
 * Groups a list of Segment values with a count and a closed flag. Equality and hashing use the
 * items and the closed flag but not the count, so two chunks that differ only in count compare
 * equal.
 */
package app.codec;

import java.util.ArrayList;
import java.util.List;

final class Chunk {

    private final List<Segment> items;
    private final int count;
    private final boolean closed;

    Chunk(final List<Segment> items, final int count, final boolean closed) {
        // Copies the list so that later changes to the caller's list do not reach this chunk.
        this.items = new ArrayList<>(items);
        this.count = count;
        this.closed = closed;
    }

    List<Segment> getItems() {
        return this.items;
    }

    int getCount() {
        return this.count;
    }

    boolean matches(final List<Segment> other) {
        return this.items.equals(other);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Chunk)) {
            return false;
        }
        final Chunk chunk = (Chunk)obj;
        return this.items.equals(chunk.items) && this.closed == chunk.closed;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so equal chunks get equal hashes.
        return this.items.hashCode() ^ Boolean.valueOf(this.closed).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + this.items + " }";
    }

}
