/*
 * Packs a non-empty list of segments into 12-bit values, most significant bit first. The first
 * segment supplies only its end, and each later segment supplies its start and then its end when
 * present.
 */
package app.codec;

import com.google.zxing.common.BitArray;

import java.util.List;

abstract class SegmentEncoder {

    static BitArray encode(final List<Segment> segments) {
        final int end = segments.size() << 1;
        final int length;
        // The first start is never written, and a null end on the last segment drops one more
        // slot. For example, 3 segments give 6 slots, which become 5 values (60 bits), or 4 values
        // (48 bits) with that null end.
        if (segments.get(segments.size() - 1).getEnd() == null) {
            length = end - 2; // Do not encode final null end.
        } else {
            length = end - 1;
        }
        final BitArray bitmap = new BitArray(12 * length);
        int bitPos = 0;
        final Segment first = segments.get(0);
        // Every value takes 12 bits, most significant bit first.
        final int firstEnd = first.getEnd().getValue();
        for (int i = 11; i >= 0; i--) {
            if ((firstEnd & (1 << i)) != 0) {
                bitmap.set(bitPos);
            }
            bitPos++;
        }
        for (int i = 1; i < segments.size(); i++) {
            final Segment segment = segments.get(i);
            final int start = segment.getStart().getValue();
            for (int b = 11; b >= 0; b--) {
                if ((start & (1 << b)) != 0) {
                    bitmap.set(bitPos);
                }
                bitPos++;
            }
            // bitPos moves only for values that are written, so a skipped end leaves no gap.
            if (segment.getEnd() != null) {
                final int continuousEnd = segment.getEnd().getValue();
                for (int b = 11; b >= 0; b--) {
                    if ((continuousEnd & (1 << b)) != 0) {
                        bitmap.set(bitPos);
                    }
                    bitPos++;
                }
            }
        }
        return bitmap;
    }

}
