/*
 * Encodes a string as an Aztec symbol and returns it as a BitMatrix of at least the requested
 * size. encode reads the charset, error-correction percent and layer count from optional hints,
 * falling back to ISO-8859-1, 33 and 0. encodeData rejects every format but AZTEC and runs Encoder
 * on the string's bytes. renderMatrix scales the result by a whole factor and centres it.
 */
package aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;

public final class AztecWriter implements Writer {
   /**
    * Any format other than AZTEC throws IllegalArgumentException before any encoding work.
    */
   private static BitMatrix encodeData(String contents, BarcodeFormat format, int width, int height, Charset charset, int eccPercent, int layers) {
      if (format == BarcodeFormat.AZTEC) {
         return renderMatrix(Encoder.encode(contents.getBytes(charset), eccPercent, layers), width, height);
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Can only encode AZTEC, but got ");
         message.append(format);
         throw new IllegalArgumentException(message.toString());
      }
   }

   // Scales the symbol by a whole factor and centres it in the requested size.
   private static BitMatrix renderMatrix(AztecCode code, int width, int height) {
      BitMatrix input = code.getMatrix();
      if (input != null) {
         int inputWidth = input.getWidth();
         int inputHeight = input.getHeight();
         // A request smaller than the symbol is raised to the symbol's size, so the multiple is at
         // least 1 and the symbol is never cropped.
         int outputWidth = Math.max(width, inputWidth);
         int outputHeight = Math.max(height, inputHeight);
         // Example: a 15x15 symbol in 100x50 gives multiple min(6, 3) = 3, left padding (100 - 45)
         // / 2 = 27 and top padding (50 - 45) / 2 = 2. Leftover space on the long axis becomes
         // margin.
         int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
         int leftPadding = (outputWidth - inputWidth * multiple) / 2;
         BitMatrix output = new BitMatrix(outputWidth, outputHeight);
         int inputY = 0;
         int outputY = (outputHeight - inputHeight * multiple) / 2;

         while(inputY < inputHeight) {
            int inputX = 0;
            int outputX = leftPadding;

            while(inputX < inputWidth) {
               if (input.get(inputX, inputY)) {
                  // Each dark module becomes a filled multiple-by-multiple square at its scaled
                  // position; light modules stay unset.
                  output.setRegion(outputX, outputY, multiple, multiple);
               }

               outputX += multiple;
               ++inputX;
            }

            outputY += multiple;
            ++inputY;
         }

         return output;
      } else {
         // Reached when the encoded code carries no matrix.
         throw new IllegalStateException();
      }
   }

   @Override
   public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
      return encode(contents, format, width, height, null);
   }

   @Override
   public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) {
      Charset charset = StandardCharsets.ISO_8859_1;
      int eccPercent = 33;
      // 0 leaves the layer count for Encoder to choose.
      int layers = 0;
      if (hints != null) {
         if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
            // Charset.forName throws for an unsupported or malformed charset name.
            charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
         }

         if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
            // Hint values go through toString and parseInt, so a non-numeric value throws
            // NumberFormatException.
            eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
         }

         if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
            layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
         }
      }

      return encodeData(contents, format, width, height, charset, eccPercent, layers);
   }
}
