package app.barcode;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;

/**
 * Reads codewords from the bit matrix, corrects them block by block with Reed-Solomon and passes
 * only the data bytes, with the row count, to BitStreamParser.
 */
public final class BarcodeDecoder {

  private final ReedSolomonDecoder decoder;

  public BarcodeDecoder() {
    decoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
  }

  /**
   * Decodes a barcode from the provided bit matrix.
   *
   * @param input the bit matrix to read the codewords from
   * @param hints unused
   * @return the decoded result
   * @throws ChecksumException if errors overcome the error correction code
   * @throws FormatException if the barcode format is not correct
   */
  public DecoderResult decode(BitMatrix input, Map hints) throws ChecksumException, FormatException {
    byte[] bytes = new CodewordParser(input).readCodewords();

    // the first block is 10 data bytes followed by 10 error correction bytes
    correctErrors(bytes, 0, 10, 10, 0);

    // Read only after the first block is corrected; the low four bits choose the layout of the
    // remaining bytes.
    int codewordsInOneRow = bytes[0] & 0x0F;
    byte[] returningBytes;
    switch(codewordsInOneRow){
      case 2:
      case 3:
      case 4:
        // From offset 20 one block of 84 data and 40 correction bytes is split into even and odd
        // halves of 62 symbols, each carrying 20 correction symbols.
        correctErrors(bytes, 20, 84, 40, 1);
        correctErrors(bytes, 20, 84, 40, 2);
        // 10 data bytes of the first block plus 84 of the second.
        returningBytes = new byte[94];
        break;
      case 5:
        correctErrors(bytes, 20, 68, 56, 1);
        correctErrors(bytes, 20, 68, 56, 2);
        // 10 data bytes of the first block plus 68 of the second.
        returningBytes = new byte[78];
        break;
      default:
        throw FormatException.getFormatInstance();
    }
    // keep only the data bytes, skipping the first block's error correction bytes
    System.arraycopy(bytes, 0, returningBytes, 0, 10);
    System.arraycopy(bytes, 20, returningBytes, 10, returningBytes.length - 10);

    return BitStreamParser.decode(returningBytes, codewordsInOneRow);
  }

  /**
   * Error correct an array of bytes.
   * @param data data array to correct
   * @param start start index
   * @param dataBytes number of bytes to correct
   * @param ecBytes number of error correction bytes
   * @param mode 0=all bytes, 1=alternating even bytes, 2=alternating odd bytes
   * @throws ChecksumException thrown when unable to recover data
   */
  private void correctErrors(byte[] data, int start, int dataBytes, int ecBytes, int mode) throws ChecksumException {
    int blockSize = dataBytes + ecBytes;
    // Modes 1 and 2 take every second byte, so both the symbol count and the correction count are
    // halved.
    int divisor = mode == 0 ? 1 : 2;

    int[] dataInts = new int[blockSize / divisor];
    int counter = 0;
    for (int i = 0; i < blockSize; i++) {
      // Mode 1 keeps even offsets from start and mode 2 odd ones.
      if (mode == 0 || i % 2 == (mode - 1)) {
        dataInts[counter++] = data[i + start] & 0xFF;
      }
    }

    try {
      decoder.decode(dataInts, ecBytes / divisor);
    } catch (ReedSolomonException e) {
      // Rethrown as ChecksumException so callers only see the declared exceptions.
      throw ChecksumException.getChecksumInstance();
    }

    // Only data positions are written back; correction bytes keep their read values.
    for (int i = 0; i < dataBytes; i++) {
      if (mode == 0 || i % 2 == (mode - 1)) {
        // Example: in mode 2, i = 5 takes dataInts[2], the third odd byte.
        data[i + start] = (byte) dataInts[i / divisor];
      }
    }
  }
}
