/*
 * Extracts the raw MaxiCode codewords from a bit matrix by reflection, the step before the bytes
 * reach BitStreamParser. The matrix is fixed at construction and read anew on each call.
 */
package app.barcode;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Reads the MaxiCode codewords of a bit matrix through ZXing's own (package-private)
 * com.google.zxing.maxicode.decoder.BitMatrixParser.
 */
final class CodewordParser {

  private final BitMatrix bitMatrix;

  CodewordParser(BitMatrix bitMatrix) {
    this.bitMatrix = bitMatrix;
  }

  byte[] readCodewords() throws FormatException {
    try {
      Class<?> parser = Class.forName("com.google.zxing.maxicode.decoder.BitMatrixParser");
      Constructor<?> constructor = parser.getDeclaredConstructor(BitMatrix.class);
      // Constructor and method are both package-private, so both need setAccessible.
      constructor.setAccessible(true);
      Method read = parser.getDeclaredMethod("readCodewords");
      read.setAccessible(true);
      // A new ZXing parser is built for every call.
      return (byte[]) read.invoke(constructor.newInstance(bitMatrix));
    } catch (ReflectiveOperationException e) {
      throw FormatException.getFormatInstance(e);
    }
  }
}
