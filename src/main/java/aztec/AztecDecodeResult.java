/*
 * Extends DetectorResult with three fixed values describing the found Aztec symbol: whether it is
 * compact, its data block count and its layer count. All of them are set once in the constructor
 * and exposed read-only.
 */
package aztec;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

public final class AztecDecodeResult extends DetectorResult {
   private final boolean compact;
   private final int dataBlockCount;
   private final int layerCount;

   public AztecDecodeResult(BitMatrix bits, ResultPoint[] points, boolean compact, int dataBlockCount, int layerCount) {
      super(bits, points);
      this.compact = compact;
      this.dataBlockCount = dataBlockCount;
      this.layerCount = layerCount;
   }

   public int getDataBlockCount() {
      return this.dataBlockCount;
   }

   public int getLayerCount() {
      return this.layerCount;
   }

   public boolean isCompact() {
      return this.compact;
   }
}
