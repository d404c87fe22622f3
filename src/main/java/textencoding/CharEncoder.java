package textencoding;

/** Base of the character encoders: each char becomes one or more code units appended to a builder. */
abstract class CharEncoder {
    /** Most code units one char can take. */
    public abstract int maxEncodedLength();

    /** Appends the codes of c and returns how many were appended. */
    abstract int encodeChar(char c, StringBuilder builder);
}
