/*
 * Calls ZXing's hidden MaxiCode text decoder by reflection and turns every failure into a
 * FormatException, so callers handle a single checked exception, as they would with ZXing's public
 * decoders.
 */
package app.barcode;

import com.google.zxing.FormatException;
import com.google.zxing.common.DecoderResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Turns corrected MaxiCode data bytes into text through ZXing's own (package-private)
 * com.google.zxing.maxicode.decoder.DecodedBitStreamParser.
 */
final class BitStreamParser {

  private BitStreamParser() {
  }

  static DecoderResult decode(byte[] bytes, int mode) throws FormatException {
    try {
      Method decode = Class.forName("com.google.zxing.maxicode.decoder.DecodedBitStreamParser")
          .getDeclaredMethod("decode", byte[].class, int.class);
      // Needed because both the class and its decode method are package-private.
      decode.setAccessible(true);
      return (DecoderResult) decode.invoke(null, bytes, mode);
    } catch (InvocationTargetException e) {
      // A FormatException thrown inside decode reaches the caller unchanged; any other cause is
      // wrapped.
      if (e.getCause() instanceof FormatException) throw (FormatException) e.getCause();
      throw FormatException.getFormatInstance(e.getCause());
    } catch (ReflectiveOperationException e) {
      // Covers the class or method not being found or not callable.
      throw FormatException.getFormatInstance(e);
    }
  }
}
