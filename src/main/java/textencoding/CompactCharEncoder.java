/*
 * Encodes one char into one or more chars. Space, digits and lowercase letters take one char, and
 * other ASCII takes a prefix plus one. Chars above DEL shed 128 per two-char step.
 */
package textencoding;

final class CompactCharEncoder extends CharEncoder {
    private static final char PILLAR_HIGH = (char) 0;
    private static final char PILLAR_LOW = (char) 1;
    private static final char PILLAR_EXTSYMBOLS = (char) 2;
    private static final char PILLAR_SPACE = (char) 3;

    @Override
    public int maxEncodedLength() {
        // Each 128 above DEL adds a two-char prefix; the remaining char takes at most two.
        return 2 * ((Character.MAX_VALUE - 0x7f + 127) / 128) + 2;
    }

    @Override
    int encodeChar(char c, StringBuilder builder) {
        if (c == ' ') {
            builder.append(PILLAR_SPACE);
            return 1;
        } else if (c >= '0' && c <= '9') {
            // '0' (48) becomes 4 and '9' becomes 13; lowercase follows from 14 ('a') to 39 ('z').
            builder.append((char) (c - 44));
            return 1;
        } else if (c >= 'a' && c <= 'z') {
            builder.append((char) (c - 83));
            return 1;
        } else if (c < ' ') {
            // Control chars are copied raw after the 0 prefix.
            builder.append(PILLAR_HIGH);
            builder.append(c);
            return 2;
        } else if (c <= '/') { // c >= ' ' && c <= '/'
            // Prefix 1 carries '!' to '/' as 0 to 14, ':' to '@' as 15 to 21, and '[' to '_' as 22
            // to 26.
            builder.append(PILLAR_LOW);
            builder.append((char) (c - 33));
            return 2;
        } else if (c <= '@') { // c >= ':' && c <= '@'
            builder.append(PILLAR_LOW);
            builder.append((char) (c - 43));
            return 2;
        } else if (c >= '[' && c <= '_') {
            builder.append(PILLAR_LOW);
            builder.append((char) (c - 69));
            return 2;
        } else if (c == '`') {
            // Prefix 2 covers '`' as 0, 'A' to 'Z' as 1 to 26, and '{' to DEL as 27 to 31.
            builder.append(PILLAR_EXTSYMBOLS);
            builder.append((char) (c - 96));
            return 2;
        } else if (c <= 'Z') { // c >= 'A' && c <= 'Z'
            builder.append(PILLAR_EXTSYMBOLS);
            builder.append((char) (c - 64));
            return 2;
        } else if (c <= '\u007f') { // c >= '{' && c <= DEL
            builder.append(PILLAR_EXTSYMBOLS);
            builder.append((char) (c - 96));
            return 2;
        } else {
            // Each pass emits 1 then 30 and retries the char 128 lower. For example, 'é' (233)
            // gives 1, 30, then 'i' as 22: three chars in all.
            builder.append(PILLAR_LOW);
            builder.append((char) 30);
            return 2 + encodeChar((char) (c - 128), builder);
        }
    }
}
