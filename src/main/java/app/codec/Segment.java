package app.codec;

import symbol.Delimiter;
import symbol.Marker;

import java.util.Objects;

final class Segment {

    private final Marker start;
    private final Marker end;
    private final Delimiter delimiter;

    Segment(final Marker start, final Marker end, final Delimiter delimiter) {
        this.start = start;
        this.end = end;
        this.delimiter = delimiter;
    }

    Delimiter getDelimiter() {
        return delimiter;
    }

    Marker getStart() {
        return start;
    }

    Marker getEnd() {
        return end;
    }

    /**
     * A null end marks the final segment, and the encoder leaves that end out.
     */
    boolean isLast() {
        return this.end == null;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Segment)) {
            return false;
        }
        final Segment segment = (Segment)obj;
        // All three fields take part, and any of them may be null.
        return Objects.equals(this.start, segment.start) && Objects.equals(this.end, segment.end) && Objects.equals(this.delimiter, segment.delimiter);
    }

    @Override
    public int hashCode() {
        // XOR over the same three fields keeps the hash consistent with equals. A null field
        // hashes to 0.
        return Objects.hashCode(this.start) ^ Objects.hashCode(this.end) ^ Objects.hashCode(this.delimiter);
    }

    @Override
    public String toString() {
        return "[ " + this.start + " , " + this.end + " : " + (this.delimiter == null ? "null" : this.delimiter.value()) + " ]";
    }

}
