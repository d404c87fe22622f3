/*
 * Reads header lines from a LineSource into an OkHttp Headers object, stopping at the first empty
 * line. Every line read counts against a shared budget that starts at 262144 and is passed to the
 * source as its limit.
 */
package headerreader;

import app.io.LineSource;
import okhttp3.Headers;
import okhttp3.internal.Internal;
import app.util.Checks;
import app.util.ConstructorMarker;

import java.io.EOFException;

/**
 * Headers reader.
 */
public final class HeadersReader {

    public static final Companion Companion = new Companion((ConstructorMarker) null);

    /**
     * Remaining limit for all lines together; readLine reduces it by each line's length.
     */
    private long bytesRemaining;

    private final LineSource source;

    public final Headers readHeaders() throws EOFException {
        Headers.Builder headers = new Headers.Builder();

        while (true) {
            String line = this.readLine();
            if (line.length() == 0) {
                return headers.build();
            }

            // Adds the line without strict name and value checks.
            Internal.instance.addLenient(headers, line);
        }
    }

    public final String readLine() throws EOFException {
        String line = this.source.readLine(this.bytesRemaining);
        // Subtracts the String length in chars, so a 20-char line leaves 262124 from a fresh
        // budget.
        this.bytesRemaining -= (long) line.length();
        return line;
    }

    public HeadersReader(LineSource source) {
        Checks.requireParam(source, "source");
        this.source = source;
        // 262144 is 256 × 1024.
        this.bytesRemaining = 262144L;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(ConstructorMarker $constructor_marker) {
            this();
        }
    }
}
