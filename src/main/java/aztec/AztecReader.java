/*
 * Decodes an Aztec barcode from a binarised image. A Detector over the black matrix is tried with
 * detect(false), then with detect(true) if that fails, and the detector result goes to Decoder.
 * Found corner points go to an optional callback hint. The decoded text, raw bytes, bit count,
 * points and AZTEC format go into a Result, with byte segments and error-correction level added as
 * metadata when present.
 */
package aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import java.util.List;
import java.util.Map;

import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

public final class AztecReader implements Reader {
   @Override
   public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
      return this.decode(image, null);
   }

   @Override
   public Result decode(BinaryBitmap image, Map hints) throws NotFoundException, FormatException {
      // getBlackMatrix can itself throw NotFoundException, which leaves here before either
      // detection attempt.
      Detector detector = new Detector(image.getBlackMatrix());
      ResultPoint[] points = null;
      DecoderResult decoderResult = null;
      NotFoundException notFoundException = null;
      FormatException formatException = null;

      try {
         AztecDetectorResult detectorResult = detector.detect(false);
         points = detectorResult.getPoints();
         // points is assigned before decoding, so a FormatException from Decoder still leaves
         // points from this attempt.
         decoderResult = new Decoder().decode(detectorResult);
      } catch (NotFoundException e) {
         notFoundException = e;
      } catch (FormatException e) {
         formatException = e;
      }

      // Second attempt with the detector flag set; the first failure wins if this one fails too.
      if (decoderResult == null) {
         // Skipped entirely when the first attempt produced a decoder result.
         try {
            AztecDetectorResult detectorResult = detector.detect(true);
            points = detectorResult.getPoints();
            decoderResult = new Decoder().decode(detectorResult);
         } catch (NotFoundException | FormatException e) {
            if (notFoundException != null) {
               throw notFoundException;
            }

            if (formatException != null) {
               throw formatException;
            }

            throw e;
         }
      }

      // points is non-null here, because decoderResult is only set after points was assigned in
      // the same attempt.
      if (hints != null) {
         ResultPointCallback callback = (ResultPointCallback)hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
         if (callback != null) {
            int length = points.length;

            for(int index = 0; index < length; ++index) {
               callback.foundPossibleResultPoint(points[index]);
            }
         }
      }

      // The timestamp is taken when the Result is built, not when the image was captured.
      Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), decoderResult.getNumBits(), points, BarcodeFormat.AZTEC, System.currentTimeMillis());
      List byteSegments = decoderResult.getByteSegments();
      if (byteSegments != null) {
         result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
      }

      String ecLevel = decoderResult.getECLevel();
      if (ecLevel != null) {
         result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
      }

      return result;
   }

   @Override
   public void reset() {
   }
}
