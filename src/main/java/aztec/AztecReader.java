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

import u4.e_2;

public final class AztecReader implements Reader {
   @Override
   public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
      return this.decode(image, null);
   }

   @Override
   public Result decode(BinaryBitmap image, Map hints) throws NotFoundException, FormatException {
      // One detector over the black matrix serves both attempts below.
      q4.a_2 detector = new q4.a_2(image.getBlackMatrix());
      ResultPoint[] points = null;
      e_2 decoderResult = null;
      NotFoundException notFoundException = null;
      FormatException formatException = null;

      try {
         // First attempt with the flag false. A NotFoundException or FormatException is held back
         // here so the second attempt can still run.
         AztecDecodeResult detectorResult = detector.a(false);
         points = detectorResult.b();
         decoderResult = new p4.a_2().c(detectorResult);
      } catch (NotFoundException e) {
         notFoundException = e;
      } catch (FormatException e) {
         formatException = e;
      }

      // Second attempt with the detector flag set; the first failure wins if this one fails too.
      if (decoderResult == null) {
         try {
            AztecDecodeResult detectorResult = detector.a(true);
            points = detectorResult.b();
            decoderResult = new p4.a_2().c(detectorResult);
         } catch (NotFoundException | FormatException e) {
            // At most one of the two saved exceptions is set, since one try block throws at most
            // once.
            if (notFoundException != null) {
               throw notFoundException;
            }

            if (formatException != null) {
               throw formatException;
            }

            throw e;
         }
      }

      // If decoding succeeded, points came from the same attempt that produced decoderResult.
      if (hints != null) {
         ResultPointCallback callback = (ResultPointCallback)hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
         if (callback != null) {
            int length = points.length;

            for(int index = 0; index < length; ++index) {
               callback.foundPossibleResultPoint(points[index]);
            }
         }
      }

      // The timestamp is taken when the result is built, after detection and decoding.
      Result result = new Result(decoderResult.h(), decoderResult.e(), decoderResult.c(), points, BarcodeFormat.AZTEC, System.currentTimeMillis());
      // Both metadata entries are added only when the decoder supplied a value, so absent keys
      // mean no data.
      List byteSegments = decoderResult.a();
      if (byteSegments != null) {
         result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
      }

      String ecLevel = decoderResult.b();
      if (ecLevel != null) {
         result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
      }

      return result;
   }

   @Override
   public void reset() {
   }
}
