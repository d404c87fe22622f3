// The 4-digit SMS verification code that belongs to a code request: a CRC32 checksum of the request time (ISO text), last four decimal digits.
package app.emergency3;

import datetime.DateTime;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.zip.CRC32;

public class ChecksumFormatter {

    public String computeCode(DateTime requested) {
        CRC32 crc = new CRC32();
        // String.valueOf writes "null" for a null time instead of throwing, so a missing time
        // still produces a code.
        crc.update(String.valueOf(requested).getBytes(StandardCharsets.UTF_8));
        // The CRC32 value is a non-negative long, so the remainder is 0 to 9999, and %04d pads it
        // to four digits. For example, a remainder of 42 gives "0042". Locale.ROOT keeps the
        // digits ASCII.
        return String.format(Locale.ROOT, "%04d", crc.getValue() % 10000);
    }
}
