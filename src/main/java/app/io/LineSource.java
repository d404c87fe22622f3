package app.io;

import java.io.EOFException;

/** Source of text lines, such as a response's header block. */
public interface LineSource {
    /** Reads the next line without its terminator; throws EOFException when the input ends first or the line exceeds limit. */
    String readLine(long limit) throws EOFException;
}
