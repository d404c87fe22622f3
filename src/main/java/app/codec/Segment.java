/*
 * Holds two DataCharacter values and the FinderPattern between them, the unit that SegmentEncoder
 * packs into bits. Any field may be null, and a null end marks the last segment; equals, hashCode
 * and toString all handle nulls.
 */
package app.codec;

import com.google.zxing.oned.rss.FinderPattern;
import com.google.zxing.oned.rss.DataCharacter;

import java.util.Objects;

final class Segment {

    private final DataCharacter start;
    private final DataCharacter end;
    private final FinderPattern delimiter;

    Segment(final DataCharacter start, final DataCharacter end, final FinderPattern delimiter) {
        this.start = start;
        this.end = end;
        this.delimiter = delimiter;
    }

    FinderPattern getDelimiter() {
        return delimiter;
    }

    DataCharacter getStart() {
        return start;
    }

    DataCharacter getEnd() {
        return end;
    }

    boolean isLast() {
        return this.end == null;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Segment)) {
            return false;
        }
        final Segment segment = (Segment)obj;
        // Objects.equals treats two nulls as equal, so segments that lack the same fields can
        // still match.
        return Objects.equals(this.start, segment.start) && Objects.equals(this.end, segment.end) && Objects.equals(this.delimiter, segment.delimiter);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null field, so a missing field adds nothing to the XOR.
        return Objects.hashCode(this.start) ^ Objects.hashCode(this.end) ^ Objects.hashCode(this.delimiter);
    }

    @Override
    public String toString() {
        // Prints only the delimiter's value, or the word null when there is no delimiter.
        return "[ " + this.start + " , " + this.end + " : " + (this.delimiter == null ? "null" : this.delimiter.getValue()) + " ]";
    }

}
